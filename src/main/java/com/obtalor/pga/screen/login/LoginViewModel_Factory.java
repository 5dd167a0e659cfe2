/*
 * Builds LoginViewModel from four providers: application context, UserService, SerializerService
 * and PushService. create wraps the providers in a factory. Each get() asks every provider for a
 * value in constructor order and passes them to newInstance. newInstance calls the constructor
 * directly with already resolved values.
 */
package com.obtalor.pga.screen.login;

import android.content.Context;

import com.obtalor.pga.push.PushService;
import com.obtalor.pga.services.store.SerializerService;
import com.obtalor.pga.services.user.UserService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SerializerService> serializerServiceProvider;

  private final Provider<PushService> pushServiceProvider;

  public LoginViewModel_Factory(Provider<Context> appContextProvider,
      Provider<UserService> userServiceProvider, Provider<SerializerService> serializerServiceProvider,
      Provider<PushService> pushServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.userServiceProvider = userServiceProvider;
    this.serializerServiceProvider = serializerServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Builds a new LoginViewModel on every call; nothing here caches the instance. Each provider's
    // get() runs on each call in argument order: context, user service, serializer, push service.
    return newInstance(appContextProvider.get(), userServiceProvider.get(), serializerServiceProvider.get(), pushServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<UserService> userServiceProvider, Provider<SerializerService> serializerServiceProvider,
      Provider<PushService> pushServiceProvider) {
    return new LoginViewModel_Factory(appContextProvider, userServiceProvider, serializerServiceProvider, pushServiceProvider);
  }

  // Takes resolved dependencies rather than providers, so it can be called without building a
  // factory.
  public static LoginViewModel newInstance(
      Context appContext, UserService userService,
      SerializerService serializerService, PushService pushService) {
    return new LoginViewModel(appContext, userService, serializerService, pushService);
  }
}
