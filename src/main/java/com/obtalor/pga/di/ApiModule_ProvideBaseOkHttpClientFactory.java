package com.obtalor.pga.di;

import com.obtalor.pga.services.ServiceSession;

import j6.d_2;

import n6.a_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Takes only the logging interceptor and session. Unlike ApiModule_ProvideOkHttpClientFactory, it
 * has no RetryInterceptor.
 */
public final class ApiModule_ProvideBaseOkHttpClientFactory implements a_2 {
  private final a_2 loggingInterceptorProvider;

  private final a_2 serviceSessionProvider;

  public ApiModule_ProvideBaseOkHttpClientFactory(
      a_2 loggingInterceptorProvider,
      a_2 serviceSessionProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // If a provider returns another type, the cast here throws ClassCastException.
    return provideBaseOkHttpClient((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ServiceSession) serviceSessionProvider.get());
  }

  public static ApiModule_ProvideBaseOkHttpClientFactory create(
      a_2 loggingInterceptorProvider,
      a_2 serviceSessionProvider) {
    return new ApiModule_ProvideBaseOkHttpClientFactory(loggingInterceptorProvider, serviceSessionProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      ServiceSession serviceSession) {
    return (OkHttpClient) d_2.d(ApiModule.INSTANCE.provideBaseOkHttpClient(loggingInterceptor, serviceSession));
  }
}
