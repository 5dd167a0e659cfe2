package com.obtalor.pga.di;

import com.obtalor.pga.services.manuals.ManualsApi;

import j6.d_2;

import n6.a_2;

import retrofit2.Retrofit;

/**
 * Both providers have type a_2, so their order in create decides which one is cast to
 * Retrofit.Builder and which to String.
 */
public final class ApiModule_ProvideManualsApiFactory implements a_2 {
  private final a_2 retrofitBuilderProvider;

  private final a_2 baseUrlProvider;

  public ApiModule_ProvideManualsApiFactory(a_2 retrofitBuilderProvider,
      a_2 baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ManualsApi get() {
    return provideManualsApi((Retrofit.Builder) retrofitBuilderProvider.get(), (String) baseUrlProvider.get());
  }

  public static ApiModule_ProvideManualsApiFactory create(
      a_2 retrofitBuilderProvider, a_2 baseUrlProvider) {
    return new ApiModule_ProvideManualsApiFactory(retrofitBuilderProvider, baseUrlProvider);
  }

  /**
   * d_2.d sits between ApiModule's result and the cast.
   */
  public static ManualsApi provideManualsApi(Retrofit.Builder retrofitBuilder,
      String providedBaseUrl) {
    return (ManualsApi) d_2.d(ApiModule.INSTANCE.provideManualsApi(retrofitBuilder, providedBaseUrl));
  }
}
