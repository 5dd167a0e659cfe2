/*
 * Supplies the manuals base URL string via
 * AppModule.WithProvides.INSTANCE.provideManualsUrlString, which reads pga.manualsUrl with a
 * fallback, and rejects null. Because the factory holds no state, create() returns one lazily
 * built shared instance.
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideManualsUrlStringFactory implements Provider<String> {
  @Override
  public String get() {
    return provideManualsUrlString();
  }

  public static AppModule_WithProvides_ProvideManualsUrlStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideManualsUrlString() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideManualsUrlString());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideManualsUrlStringFactory INSTANCE = new AppModule_WithProvides_ProvideManualsUrlStringFactory();
  }
}
