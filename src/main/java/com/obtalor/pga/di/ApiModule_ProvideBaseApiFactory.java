/*
 * Supplies a BaseApi to the dependency graph. On each get call it pulls a Retrofit.Builder and a
 * base URL string from two providers and passes them to ApiModule.INSTANCE.provideBaseApi. The raw
 * Provider fields are cast at get time, so arguments to create or the constructor must come
 * builder first, URL second.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.BaseApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBaseApiFactory implements Provider {
  private final Provider retrofitBuilderProvider;

  private final Provider baseUrlProvider;

  public ApiModule_ProvideBaseApiFactory(Provider retrofitBuilderProvider,
      Provider baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BaseApi get() {
    // Each get call queries both providers and calls the module again; no result is cached here.
    return provideBaseApi((Retrofit.Builder) retrofitBuilderProvider.get(), (String) baseUrlProvider.get());
  }

  public static ApiModule_ProvideBaseApiFactory create(
      Provider retrofitBuilderProvider, Provider baseUrlProvider) {
    return new ApiModule_ProvideBaseApiFactory(retrofitBuilderProvider, baseUrlProvider);
  }

  /**
   * ApiModule's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BaseApi provideBaseApi(Retrofit.Builder retrofitBuilder, String providedBaseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBaseApi(retrofitBuilder, providedBaseUrl));
  }
}
