/*
 * Builds ChangePasswordViewModel instances from a UserService. get() asks userServiceProvider for
 * a UserService on each call and returns a new view model every time. create wraps a given
 * provider, and newInstance constructs a view model directly from a service.
 */
package com.obtalor.pga.screen.changepassword;

import com.obtalor.pga.services.user.UserService;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Provider<ChangePasswordViewModel> {
  private final Provider<UserService> userServiceProvider;

  public ChangePasswordViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserService> userServiceProvider) {
    return new ChangePasswordViewModel_Factory(userServiceProvider);
  }

  public static ChangePasswordViewModel newInstance(UserService userService) {
    return new ChangePasswordViewModel(userService);
  }
}
