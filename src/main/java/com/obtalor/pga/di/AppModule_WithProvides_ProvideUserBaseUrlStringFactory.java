/*
 * Supplies the user base URL string from AppModule.WithProvides.INSTANCE.provideUserBaseUrlString,
 * which reads the same pga.baseUrl property as the other REST bases, and throws on null. create()
 * returns one shared instance built on first use.
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideUserBaseUrlStringFactory implements Provider<String> {
  @Override
  public String get() {
    // Because the property is shared, setting pga.baseUrl changes this value together with the
    // base and device URLs.
    return provideUserBaseUrlString();
  }

  public static AppModule_WithProvides_ProvideUserBaseUrlStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserBaseUrlString() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideUserBaseUrlString());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideUserBaseUrlStringFactory INSTANCE = new AppModule_WithProvides_ProvideUserBaseUrlStringFactory();
  }
}
