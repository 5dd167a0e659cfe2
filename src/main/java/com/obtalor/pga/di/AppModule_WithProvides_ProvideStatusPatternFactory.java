/*
 * Supplies the compiled status-topic Pattern from
 * AppModule.WithProvides.INSTANCE.provideStatusPattern, with a non-null check. Each get() compiles
 * the expression again. The stateless factory is a single instance handed out by create().
 */
package com.obtalor.pga.di;

import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideStatusPatternFactory implements Provider<Pattern> {
  @Override
  public Pattern get() {
    return provideStatusPattern();
  }

  public static AppModule_WithProvides_ProvideStatusPatternFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pattern provideStatusPattern() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideStatusPattern());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideStatusPatternFactory INSTANCE = new AppModule_WithProvides_ProvideStatusPatternFactory();
  }
}
