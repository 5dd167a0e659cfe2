package com.obtalor.pga.di;

import com.obtalor.pga.services.RetryInterceptor;
import com.obtalor.pga.services.ServiceSession;

import j6.d_2;

import n6.a_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Differs from ApiModule_ProvideBaseOkHttpClientFactory only in also taking a RetryInterceptor.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements a_2 {
  private final a_2 loggingInterceptorProvider;

  private final a_2 retryInterceptorProvider;

  private final a_2 serviceSessionProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      a_2 loggingInterceptorProvider,
      a_2 retryInterceptorProvider,
      a_2 serviceSessionProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read left to right: logging, retry, session. A provider of the wrong type
    // throws ClassCastException on its cast.
    return provideOkHttpClient((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (RetryInterceptor) retryInterceptorProvider.get(), (ServiceSession) serviceSessionProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      a_2 loggingInterceptorProvider,
      a_2 retryInterceptorProvider,
      a_2 serviceSessionProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, retryInterceptorProvider, serviceSessionProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      RetryInterceptor retryInterceptor, ServiceSession serviceSession) {
    // Nothing is cached here. Every get goes to ApiModule again.
    return (OkHttpClient) d_2.d(ApiModule.INSTANCE.provideOkHttpClient(loggingInterceptor, retryInterceptor, serviceSession));
  }
}
