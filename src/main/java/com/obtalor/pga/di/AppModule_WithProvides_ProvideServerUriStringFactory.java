/*
 * Supplies the MQTT server URI string from AppModule.WithProvides.INSTANCE.provideServerUriString,
 * which reads pga.serverUri with a fallback, and throws on null. Being stateless, the factory is
 * one shared instance returned by create().
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideServerUriStringFactory implements Provider<String> {
  @Override
  public String get() {
    return provideServerUriString();
  }

  public static AppModule_WithProvides_ProvideServerUriStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideServerUriString() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideServerUriString());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideServerUriStringFactory INSTANCE = new AppModule_WithProvides_ProvideServerUriStringFactory();
  }
}
