/*
 * Supplies a CapabilityValueSerializer from ApiModule.INSTANCE with no inputs. create returns one
 * shared stateless factory instance.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.device.CapabilityValueSerializer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCapabilityValueSerializerFactory implements Provider {
  @Override
  public CapabilityValueSerializer get() {
    return provideCapabilityValueSerializer();
  }

  public static ApiModule_ProvideCapabilityValueSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again. Whether the serializer itself is reused is up to ApiModule,
   * and a null result throws NullPointerException.
   */
  public static CapabilityValueSerializer provideCapabilityValueSerializer() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCapabilityValueSerializer());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideCapabilityValueSerializerFactory INSTANCE = new ApiModule_ProvideCapabilityValueSerializerFactory();
  }
}
