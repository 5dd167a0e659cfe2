/*
 * Entry point that fills AddDeviceFragment's injected members from the fragment's component.
 */
package com.obtalor.pga.screen.adddevice;

public interface AddDeviceFragment_GeneratedInjector {
  void injectAddDeviceFragment(
      AddDeviceFragment addDeviceFragment);
}
