/*
 * javax.inject Provider that builds UserServiceImpl from three dependency providers. Each get()
 * call pulls fresh values from the context, UserApi and ServiceSession providers, casts them and
 * constructs a new UserServiceImpl.
 */
package com.obtalor.pga.services.user;

import android.content.Context;

import com.obtalor.pga.services.ServiceSession;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider userApiProvider;

  private final Provider serviceSessionProvider;

  public UserServiceImpl_Factory(
      Provider contextProvider,
      Provider userApiProvider,
      Provider serviceSessionProvider) {
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.serviceSessionProvider = serviceSessionProvider;
  }

  @Override
  public UserServiceImpl get() {
    return newInstance(
        (Context) contextProvider.get(),
        (UserApi) userApiProvider.get(),
        (ServiceSession) serviceSessionProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; no dependency is resolved until get()
   * is called.
   */
  public static UserServiceImpl_Factory create(
      Provider contextProvider, Provider userApiProvider, Provider serviceSessionProvider) {
    return new UserServiceImpl_Factory(contextProvider, userApiProvider, serviceSessionProvider);
  }

  /**
   * Builds the service directly from resolved dependencies, bypassing the providers.
   */
  public static UserServiceImpl newInstance(
      Context context, UserApi userApi, ServiceSession serviceSession) {
    return new UserServiceImpl(context, userApi, serviceSession);
  }
}
