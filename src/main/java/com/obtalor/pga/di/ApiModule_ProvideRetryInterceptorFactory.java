/*
 * Builds the RetryInterceptor on demand from a BaseApi and the ServiceSession, each pulled from
 * its stored provider when get() runs. Construction happens in
 * ApiModule.INSTANCE.provideRetryInterceptor; this class only fetches the inputs and refuses a
 * null result. create() wires the factory from the two providers, while the static
 * provideRetryInterceptor() serves callers that already hold both values.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.BaseApi;
import com.obtalor.pga.services.RetryInterceptor;
import com.obtalor.pga.services.ServiceSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetryInterceptorFactory implements Provider<RetryInterceptor> {
  private final Provider<BaseApi> baseApiProvider;

  private final Provider<ServiceSession> serviceSessionProvider;

  public ApiModule_ProvideRetryInterceptorFactory(Provider<BaseApi> baseApiProvider,
      Provider<ServiceSession> serviceSessionProvider) {
    this.baseApiProvider = baseApiProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public RetryInterceptor get() {
    // Java evaluates arguments left to right, so BaseApi is fetched before ServiceSession. Each
    // call reaches the module method again.
    return provideRetryInterceptor(baseApiProvider.get(), serviceSessionProvider.get());
  }

  public static ApiModule_ProvideRetryInterceptorFactory create(
      Provider<BaseApi> baseApiProvider, Provider<ServiceSession> serviceSessionProvider) {
    return new ApiModule_ProvideRetryInterceptorFactory(baseApiProvider, serviceSessionProvider);
  }

  public static RetryInterceptor provideRetryInterceptor(BaseApi baseApi,
      ServiceSession serviceSession) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetryInterceptor(baseApi, serviceSession));
  }
}
