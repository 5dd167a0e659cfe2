/*
 * Builds SplashViewModel instances from a serializer-service provider and a user-service provider.
 * get asks both providers for an instance and passes them to newInstance, so each call returns a
 * new view model. create and newInstance are static entry points to the same steps.
 */
package com.obtalor.pga.screen.splash;

import com.obtalor.pga.services.store.SerializerService;
import com.obtalor.pga.services.user.UserService;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  private final Provider<SerializerService> serializerServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SplashViewModel_Factory(Provider<SerializerService> serializerServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.serializerServiceProvider = serializerServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SplashViewModel get() {
    // The serializer comes first and the user service second, matching the SplashViewModel
    // constructor.
    return newInstance(serializerServiceProvider.get(), userServiceProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SerializerService> serializerServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SplashViewModel_Factory(serializerServiceProvider, userServiceProvider);
  }

  public static SplashViewModel newInstance(SerializerService serializerService,
      UserService userService) {
    return new SplashViewModel(serializerService, userService);
  }
}
