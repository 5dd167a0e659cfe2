package com.obtalor.pga.screen.main;

/**
 * Hilt_DevicesFragment casts its component to this to inject DevicesFragment once.
 */
public interface DevicesFragment_GeneratedInjector {
  void injectDevicesFragment(DevicesFragment devicesFragment);
}
