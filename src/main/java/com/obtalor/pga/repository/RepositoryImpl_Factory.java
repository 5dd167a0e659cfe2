/*
 * Builds RepositoryImpl objects from a Context and a DeviceService, each taken from its own
 * Provider. The providers are stored unresolved, and nothing is looked up until get() is called.
 */
package com.obtalor.pga.repository;

import android.content.Context;

import com.obtalor.pga.services.device.DeviceService;

import javax.inject.Provider;

public final class RepositoryImpl_Factory implements Provider<RepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public RepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.contextProvider = contextProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public RepositoryImpl get() {
    // Each call asks both providers again and constructs a new RepositoryImpl, so no instance is
    // cached here.
    return newInstance(contextProvider.get(), deviceServiceProvider.get());
  }

  public static RepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new RepositoryImpl_Factory(contextProvider, deviceServiceProvider);
  }

  /**
   * Bypasses the providers entirely and passes the given arguments straight to the RepositoryImpl
   * constructor.
   */
  public static RepositoryImpl newInstance(Context context, DeviceService deviceService) {
    return new RepositoryImpl(context, deviceService);
  }
}
