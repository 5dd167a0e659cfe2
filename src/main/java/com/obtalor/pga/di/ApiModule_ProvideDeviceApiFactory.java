package com.obtalor.pga.di;

import com.obtalor.pga.services.device.DeviceApi;

import j6.d_2;

import n6.a_2;

import retrofit2.Retrofit;

/**
 * Both constructor arguments have type a_2. Swapping them in create surfaces only as
 * ClassCastException in get.
 */
public final class ApiModule_ProvideDeviceApiFactory implements a_2 {
  private final a_2 retrofitBuilderProvider;

  private final a_2 deviceBaseUrlProvider;

  public ApiModule_ProvideDeviceApiFactory(a_2 retrofitBuilderProvider,
      a_2 deviceBaseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.deviceBaseUrlProvider = deviceBaseUrlProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi((Retrofit.Builder) retrofitBuilderProvider.get(), (String) deviceBaseUrlProvider.get());
  }

  public static ApiModule_ProvideDeviceApiFactory create(
      a_2 retrofitBuilderProvider, a_2 deviceBaseUrlProvider) {
    return new ApiModule_ProvideDeviceApiFactory(retrofitBuilderProvider, deviceBaseUrlProvider);
  }

  /**
   * The module's result goes through d_2.d before the cast to DeviceApi.
   */
  public static DeviceApi provideDeviceApi(Retrofit.Builder retrofitBuilder,
      String providedDeviceBaseUrl) {
    return (DeviceApi) d_2.d(ApiModule.INSTANCE.provideDeviceApi(retrofitBuilder, providedDeviceBaseUrl));
  }
}
