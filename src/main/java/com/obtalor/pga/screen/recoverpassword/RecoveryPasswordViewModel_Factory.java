/*
 * Builds RecoveryPasswordViewModel from a UserService. get() pulls a UserService from the provider
 * on every call, and newInstance() constructs the view model directly from an already obtained
 * service.
 */
package com.obtalor.pga.screen.recoverpassword;

import com.obtalor.pga.services.user.UserService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryPasswordViewModel_Factory implements Provider<RecoveryPasswordViewModel> {
  private final Provider<UserService> userServiceProvider;

  public RecoveryPasswordViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RecoveryPasswordViewModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static RecoveryPasswordViewModel_Factory create(
      Provider<UserService> userServiceProvider) {
    return new RecoveryPasswordViewModel_Factory(userServiceProvider);
  }

  public static RecoveryPasswordViewModel newInstance(UserService userService) {
    return new RecoveryPasswordViewModel(userService);
  }
}
