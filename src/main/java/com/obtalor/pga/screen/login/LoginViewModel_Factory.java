package com.obtalor.pga.screen.login;

import android.content.Context;

import com.obtalor.pga.push.PushService;
import com.obtalor.pga.services.store.SerializerService;
import com.obtalor.pga.services.user.UserService;

import n6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements a_2<LoginViewModel> {
  private final a_2<Context> appContextProvider;

  private final a_2<UserService> userServiceProvider;

  private final a_2<SerializerService> serializerServiceProvider;

  private final a_2<PushService> pushServiceProvider;

  public LoginViewModel_Factory(a_2<Context> appContextProvider,
      a_2<UserService> userServiceProvider, a_2<SerializerService> serializerServiceProvider,
      a_2<PushService> pushServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.userServiceProvider = userServiceProvider;
    this.serializerServiceProvider = serializerServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read in constructor order: app context, user service, serializer service, push
    // service. newInstance takes its arguments in that order.
    return newInstance(appContextProvider.get(), userServiceProvider.get(), serializerServiceProvider.get(), pushServiceProvider.get());
  }

  public static LoginViewModel_Factory create(a_2<Context> appContextProvider,
      a_2<UserService> userServiceProvider, a_2<SerializerService> serializerServiceProvider,
      a_2<PushService> pushServiceProvider) {
    return new LoginViewModel_Factory(appContextProvider, userServiceProvider, serializerServiceProvider, pushServiceProvider);
  }

  // Builds the view model from dependencies that are already resolved, without going through
  // providers.
  public static LoginViewModel newInstance(
      Context appContext, UserService userService,
      SerializerService serializerService, PushService pushService) {
    return new LoginViewModel(appContext, userService, serializerService, pushService);
  }
}
