/*
 * Builds an OkHttpClient from only a logging interceptor and a service session, unlike
 * ApiModule_ProvideOkHttpClientFactory, which also takes a RetryInterceptor. On every get it pulls
 * both dependencies from their providers, casts them, and delegates to
 * ApiModule.INSTANCE.provideBaseOkHttpClient. The module's result must be non-null.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.ServiceSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideBaseOkHttpClientFactory implements Provider {
  private final Provider loggingInterceptorProvider;

  private final Provider serviceSessionProvider;

  public ApiModule_ProvideBaseOkHttpClientFactory(
      Provider loggingInterceptorProvider,
      Provider serviceSessionProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider order is fixed by the constructor: the first must yield an HttpLoggingInterceptor
    // and the second a ServiceSession, or the casts throw ClassCastException.
    return provideBaseOkHttpClient((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ServiceSession) serviceSessionProvider.get());
  }

  public static ApiModule_ProvideBaseOkHttpClientFactory create(
      Provider loggingInterceptorProvider,
      Provider serviceSessionProvider) {
    return new ApiModule_ProvideBaseOkHttpClientFactory(loggingInterceptorProvider, serviceSessionProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      ServiceSession serviceSession) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBaseOkHttpClient(loggingInterceptor, serviceSession));
  }
}
