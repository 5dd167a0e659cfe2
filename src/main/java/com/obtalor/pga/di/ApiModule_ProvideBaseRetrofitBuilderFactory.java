/*
 * Produces a Retrofit.Builder, the type the BaseApi and DeviceApi factories cast their builder
 * provider's output to. The builder is made from an OkHttpClient and a Gson instance pulled from
 * two providers. Each get delegates to ApiModule.INSTANCE.provideBaseRetrofitBuilder and rejects a
 * null result.
 */
package com.obtalor.pga.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBaseRetrofitBuilderFactory implements Provider {
  private final Provider okHttpClientProvider;

  private final Provider gsonProvider;

  public ApiModule_ProvideBaseRetrofitBuilderFactory(
      Provider okHttpClientProvider, Provider gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideBaseRetrofitBuilder((OkHttpClient) okHttpClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static ApiModule_ProvideBaseRetrofitBuilderFactory create(
      Provider okHttpClientProvider, Provider gsonProvider) {
    return new ApiModule_ProvideBaseRetrofitBuilderFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit.Builder provideBaseRetrofitBuilder(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null builder.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBaseRetrofitBuilder(okHttpClient, gson));
  }
}
