/*
 * Builds the OkHttpClient from three dependencies pulled from providers on each get: an
 * HttpLoggingInterceptor, a RetryInterceptor and a ServiceSession. It differs from
 * ApiModule_ProvideBaseOkHttpClientFactory in also passing the RetryInterceptor to
 * ApiModule.INSTANCE.provideOkHttpClient. How the interceptors are placed on the client is decided
 * in that module method. A null client from the module becomes a NullPointerException.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.RetryInterceptor;
import com.obtalor.pga.services.ServiceSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Provider {
  private final Provider loggingInterceptorProvider;

  private final Provider retryInterceptorProvider;

  private final Provider serviceSessionProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider loggingInterceptorProvider,
      Provider retryInterceptorProvider,
      Provider serviceSessionProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are untyped, so the order logging, retry, session must match what create
    // received. A mismatch shows up only as a ClassCastException here.
    return provideOkHttpClient((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (RetryInterceptor) retryInterceptorProvider.get(), (ServiceSession) serviceSessionProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider loggingInterceptorProvider,
      Provider retryInterceptorProvider,
      Provider serviceSessionProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, retryInterceptorProvider, serviceSessionProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      RetryInterceptor retryInterceptor, ServiceSession serviceSession) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(loggingInterceptor, retryInterceptor, serviceSession));
  }
}
