package com.obtalor.pga.services.user;

import android.content.Context;

import com.obtalor.pga.services.ServiceSession;

import n6.a_2;

/**
 * Builds a UserServiceImpl from three providers. Each get() creates a new instance from the
 * providers' current values.
 */
public final class UserServiceImpl_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 userApiProvider;

  private final a_2 serviceSessionProvider;

  public UserServiceImpl_Factory(
      a_2 contextProvider,
      a_2 userApiProvider,
      a_2 serviceSessionProvider) {
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public UserServiceImpl get() {
    // The casts assume the providers yield Context, UserApi and ServiceSession. Any other value
    // throws ClassCastException.
    return newInstance(
        (Context) contextProvider.get(),
        (UserApi) userApiProvider.get(),
        (ServiceSession) serviceSessionProvider.get());
  }

  public static UserServiceImpl_Factory create(
      a_2 contextProvider, a_2 userApiProvider, a_2 serviceSessionProvider) {
    return new UserServiceImpl_Factory(contextProvider, userApiProvider, serviceSessionProvider);
  }

  /**
   * Builds the service directly from given values, without any provider.
   */
  public static UserServiceImpl newInstance(
      Context context, UserApi userApi, ServiceSession serviceSession) {
    return new UserServiceImpl(context, userApi, serviceSession);
  }
}
