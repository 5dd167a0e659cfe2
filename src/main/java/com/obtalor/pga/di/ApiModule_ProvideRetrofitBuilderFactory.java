/*
 * Supplies a Retrofit.Builder on demand. get() pulls an OkHttpClient and a Gson from the two
 * stored providers and hands them to ApiModule.INSTANCE.provideRetrofitBuilder. A null result is
 * rejected rather than returned. create() wires the factory from providers, and the static
 * provideRetrofitBuilder() serves callers that already hold both values.
 */
package com.obtalor.pga.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Asks both providers afresh on every call and caches nothing here. Whether the client and
    // Gson are shared depends on how those providers are scoped.
    return provideRetrofitBuilder(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitBuilderFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitBuilder(okHttpClient, gson));
  }
}
