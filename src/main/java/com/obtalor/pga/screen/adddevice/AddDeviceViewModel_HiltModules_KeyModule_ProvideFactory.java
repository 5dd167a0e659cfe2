/*
 * Supplies the AddDeviceViewModel key string through a Provider. All callers share one lazily
 * created factory instance.
 */
package com.obtalor.pga.screen.adddevice;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null. It cannot do so here, because the module returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(AddDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create() is first called, and JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
