/*
 * Supplies the keystore password string from AppModule.WithProvides.INSTANCE.provideP12Password,
 * which returns null. The value is passed on without a non-null check, so consumers receive null.
 * create() returns a single shared instance.
 */
package com.obtalor.pga.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideP12PasswordFactory implements Provider<String> {
  @Override
  public String get() {
    return provideP12Password();
  }

  public static AppModule_WithProvides_ProvideP12PasswordFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideP12Password() {
    return AppModule.WithProvides.INSTANCE.provideP12Password();
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideP12PasswordFactory INSTANCE = new AppModule_WithProvides_ProvideP12PasswordFactory();
  }
}
