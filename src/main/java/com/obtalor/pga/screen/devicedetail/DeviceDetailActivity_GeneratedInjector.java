package com.obtalor.pga.screen.devicedetail;

/**
 * Hilt_DeviceDetailActivity casts its component to this to inject DeviceDetailActivity once.
 */
public interface DeviceDetailActivity_GeneratedInjector {
  void injectDeviceDetailActivity(DeviceDetailActivity deviceDetailActivity);
}
