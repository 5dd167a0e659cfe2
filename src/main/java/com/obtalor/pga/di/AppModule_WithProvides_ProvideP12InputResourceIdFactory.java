/*
 * Supplies the keystore resource id by calling
 * AppModule.WithProvides.INSTANCE.provideP12InputResourceId, which returns null. No non-null check
 * is applied here, so get() passes that null to the consumer.
 */
package com.obtalor.pga.di;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideP12InputResourceIdFactory implements Provider<Integer> {
  @Override
  public Integer get() {
    return provideP12InputResourceId();
  }

  public static AppModule_WithProvides_ProvideP12InputResourceIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer provideP12InputResourceId() {
    // The boxed Integer is returned as is; unboxing it to int on the consuming side would throw
    // NullPointerException.
    return AppModule.WithProvides.INSTANCE.provideP12InputResourceId();
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideP12InputResourceIdFactory INSTANCE = new AppModule_WithProvides_ProvideP12InputResourceIdFactory();
  }
}
