/*
 * Provides a DeviceApi by fetching a Retrofit.Builder and a device base URL from two providers on
 * each get. Both are passed to ApiModule.INSTANCE.provideDeviceApi. It follows the same steps as
 * the BaseApi factory but reads its URL from deviceBaseUrlProvider.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.device.DeviceApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Both constructor arguments have type Provider. Swapping them in create surfaces only as
 * ClassCastException in get.
 */
public final class ApiModule_ProvideDeviceApiFactory implements Provider {
  private final Provider retrofitBuilderProvider;

  private final Provider deviceBaseUrlProvider;

  public ApiModule_ProvideDeviceApiFactory(Provider retrofitBuilderProvider,
      Provider deviceBaseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.deviceBaseUrlProvider = deviceBaseUrlProvider;
  }

  @Override
  public DeviceApi get() {
    // This factory caches nothing: each get queries both providers and calls the module again.
    return provideDeviceApi((Retrofit.Builder) retrofitBuilderProvider.get(), (String) deviceBaseUrlProvider.get());
  }

  public static ApiModule_ProvideDeviceApiFactory create(
      Provider retrofitBuilderProvider, Provider deviceBaseUrlProvider) {
    return new ApiModule_ProvideDeviceApiFactory(retrofitBuilderProvider, deviceBaseUrlProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static DeviceApi provideDeviceApi(Retrofit.Builder retrofitBuilder,
      String providedDeviceBaseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDeviceApi(retrofitBuilder, providedDeviceBaseUrl));
  }
}
