package com.obtalor.pga.di;

import com.obtalor.pga.services.BaseApi;

import j6.d_2;

import n6.a_2;

import retrofit2.Retrofit;

/**
 * Builds BaseApi from a Retrofit.Builder and a base URL string. get keeps no instance, so each
 * call reaches ApiModule again.
 */
public final class ApiModule_ProvideBaseApiFactory implements a_2 {
  private final a_2 retrofitBuilderProvider;

  private final a_2 baseUrlProvider;

  public ApiModule_ProvideBaseApiFactory(a_2 retrofitBuilderProvider,
      a_2 baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BaseApi get() {
    return provideBaseApi((Retrofit.Builder) retrofitBuilderProvider.get(), (String) baseUrlProvider.get());
  }

  public static ApiModule_ProvideBaseApiFactory create(
      a_2 retrofitBuilderProvider, a_2 baseUrlProvider) {
    return new ApiModule_ProvideBaseApiFactory(retrofitBuilderProvider, baseUrlProvider);
  }

  /**
   * ApiModule's result passes through d_2.d before the cast to BaseApi.
   */
  public static BaseApi provideBaseApi(Retrofit.Builder retrofitBuilder, String providedBaseUrl) {
    return (BaseApi) d_2.d(ApiModule.INSTANCE.provideBaseApi(retrofitBuilder, providedBaseUrl));
  }
}
