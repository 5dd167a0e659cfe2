/*
 * Supplies the ServiceSession through AppModule.WithProvides.INSTANCE.provideServiceSession. That
 * method returns the ServiceSession.INSTANCE singleton, so every get() yields the same object
 * whatever the binding's scope. The factory is stateless and shared through create().
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.ServiceSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideServiceSessionFactory implements Provider<ServiceSession> {
  @Override
  public ServiceSession get() {
    return provideServiceSession();
  }

  public static AppModule_WithProvides_ProvideServiceSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceSession provideServiceSession() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideServiceSession());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideServiceSessionFactory INSTANCE = new AppModule_WithProvides_ProvideServiceSessionFactory();
  }
}
