/*
 * Produces the UserApi by handing a Retrofit.Builder and the user base URL string to
 * ApiModule.INSTANCE.provideUserApi. Both values are taken from providers at get() time. A null
 * result from the module method raises NullPointerException instead of reaching the consumer.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.user.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideUserApiFactory implements Provider<UserApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Typed as a plain String, so the wiring must connect it to the @UserBaseUrl value; the type
  // alone does not tell the module's several String bindings apart.
  private final Provider<String> userBaseUrlProvider;

  public ApiModule_ProvideUserApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<String> userBaseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.userBaseUrlProvider = userBaseUrlProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(retrofitBuilderProvider.get(), userBaseUrlProvider.get());
  }

  public static ApiModule_ProvideUserApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> userBaseUrlProvider) {
    return new ApiModule_ProvideUserApiFactory(retrofitBuilderProvider, userBaseUrlProvider);
  }

  public static UserApi provideUserApi(Retrofit.Builder retrofitBuilder, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserApi(retrofitBuilder, baseUrl));
  }
}
