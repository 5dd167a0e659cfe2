package com.obtalor.pga.di;

import com.google.gson.Gson;

import j6.d_2;

import n6.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Yields a Retrofit.Builder, not a Retrofit. The API factories take it together with a separate
 * URL string.
 */
public final class ApiModule_ProvideBaseRetrofitBuilderFactory implements a_2 {
  private final a_2 okHttpClientProvider;

  private final a_2 gsonProvider;

  public ApiModule_ProvideBaseRetrofitBuilderFactory(
      a_2 okHttpClientProvider, a_2 gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Arguments resolve left to right, so the client is obtained before Gson.
    return provideBaseRetrofitBuilder((OkHttpClient) okHttpClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static ApiModule_ProvideBaseRetrofitBuilderFactory create(
      a_2 okHttpClientProvider, a_2 gsonProvider) {
    return new ApiModule_ProvideBaseRetrofitBuilderFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit.Builder provideBaseRetrofitBuilder(OkHttpClient okHttpClient, Gson gson) {
    return (Retrofit.Builder) d_2.d(ApiModule.INSTANCE.provideBaseRetrofitBuilder(okHttpClient, gson));
  }
}
