/*
 * Supplies the compiled capabilities-topic Pattern by calling
 * AppModule.WithProvides.INSTANCE.provideCapabilitiesPattern, with a non-null check. Having no
 * inputs, the factory is a single shared instance handed out by create().
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideCapabilitiesPatternFactory implements Provider<Pattern> {
  @Override
  public Pattern get() {
    // The module method calls Pattern.compile each time, so every call yields a newly compiled
    // Pattern; nothing is cached here.
    return provideCapabilitiesPattern();
  }

  public static AppModule_WithProvides_ProvideCapabilitiesPatternFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pattern provideCapabilitiesPattern() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideCapabilitiesPattern());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideCapabilitiesPatternFactory INSTANCE = new AppModule_WithProvides_ProvideCapabilitiesPatternFactory();
  }
}
