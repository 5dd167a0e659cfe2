/*
 * Returns the base URL string by calling AppModule.WithProvides.INSTANCE.provideBaseUrlString on
 * every get(), throwing if it is null. The factory takes no inputs, so create() hands out one
 * shared instance.
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideBaseUrlStringFactory implements Provider<String> {
  @Override
  public String get() {
    return provideBaseUrlString();
  }

  public static AppModule_WithProvides_ProvideBaseUrlStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrlString() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideBaseUrlString());
  }

  // The holder class is initialised on first use of create(); the JVM makes that lazy and
  // thread-safe without locking.
  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideBaseUrlStringFactory INSTANCE = new AppModule_WithProvides_ProvideBaseUrlStringFactory();
  }
}
