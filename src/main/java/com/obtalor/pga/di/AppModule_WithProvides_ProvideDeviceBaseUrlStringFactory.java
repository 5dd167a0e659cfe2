/*
 * Supplies the device base URL string from
 * AppModule.WithProvides.INSTANCE.provideDeviceBaseUrlString, which reads the pga.baseUrl
 * property, and throws if the result is null. create() returns one shared, stateless instance.
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideDeviceBaseUrlStringFactory implements Provider<String> {
  @Override
  public String get() {
    // The property is read again on each call, so the result reflects the system property at that
    // moment.
    return provideDeviceBaseUrlString();
  }

  public static AppModule_WithProvides_ProvideDeviceBaseUrlStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceBaseUrlString() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideDeviceBaseUrlString());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideDeviceBaseUrlStringFactory INSTANCE = new AppModule_WithProvides_ProvideDeviceBaseUrlStringFactory();
  }
}
