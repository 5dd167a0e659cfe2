package com.obtalor.pga.di;

import com.obtalor.pga.services.manuals.ManualsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Both providers have type Provider, so their order in create decides which one is cast to
 * Retrofit.Builder and which to String.
 */
public final class ApiModule_ProvideManualsApiFactory implements Provider {
  private final Provider retrofitBuilderProvider;

  private final Provider baseUrlProvider;

  public ApiModule_ProvideManualsApiFactory(Provider retrofitBuilderProvider,
      Provider baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ManualsApi get() {
    return provideManualsApi((Retrofit.Builder) retrofitBuilderProvider.get(), (String) baseUrlProvider.get());
  }

  public static ApiModule_ProvideManualsApiFactory create(
      Provider retrofitBuilderProvider, Provider baseUrlProvider) {
    return new ApiModule_ProvideManualsApiFactory(retrofitBuilderProvider, baseUrlProvider);
  }

  /**
   * ApiModule's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ManualsApi provideManualsApi(Retrofit.Builder retrofitBuilder,
      String providedBaseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideManualsApi(retrofitBuilder, providedBaseUrl));
  }
}
