package com.obtalor.pga.di;

import j6.d_2;

import n6.a_2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Has no dependencies, so create returns one lazily built shared factory.
 */
public final class ApiModule_ProvideLoggingInterceptorFactory implements a_2 {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Only the factory is shared. Each call still asks ApiModule anew.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return (HttpLoggingInterceptor) d_2.d(ApiModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideLoggingInterceptorFactory INSTANCE = new ApiModule_ProvideLoggingInterceptorFactory();
  }
}
