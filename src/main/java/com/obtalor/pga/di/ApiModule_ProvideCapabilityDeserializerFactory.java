/*
 * Supplies a CapabilityDeserializer from ApiModule.INSTANCE with no inputs. The factory holds no
 * state, so create hands out one shared instance kept in a lazily loaded holder class.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.device.CapabilityDeserializer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCapabilityDeserializerFactory implements Provider {
  @Override
  public CapabilityDeserializer get() {
    return provideCapabilityDeserializer();
  }

  public static ApiModule_ProvideCapabilityDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CapabilityDeserializer provideCapabilityDeserializer() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCapabilityDeserializer());
  }

  /**
   * The holder class is loaded on its first use in create, so the shared factory is built then.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideCapabilityDeserializerFactory INSTANCE = new ApiModule_ProvideCapabilityDeserializerFactory();
  }
}
