/*
 * Entry point that fills AddDeviceActivity's injected members from the activity's component.
 */
package com.obtalor.pga.screen.adddevice;

public interface AddDeviceActivity_GeneratedInjector {
  void injectAddDeviceActivity(
      AddDeviceActivity addDeviceActivity);
}
