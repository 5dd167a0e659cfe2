/*
 * Supplies the tenant string, a fixed constant returned by
 * AppModule.WithProvides.INSTANCE.provideTenantString, and throws if it is null. With no inputs,
 * create() returns one lazily created shared factory.
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideTenantStringFactory implements Provider<String> {
  @Override
  public String get() {
    return provideTenantString();
  }

  public static AppModule_WithProvides_ProvideTenantStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTenantString() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideTenantString());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideTenantStringFactory INSTANCE = new AppModule_WithProvides_ProvideTenantStringFactory();
  }
}
