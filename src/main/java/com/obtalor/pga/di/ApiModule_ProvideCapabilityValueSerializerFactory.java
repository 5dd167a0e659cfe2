package com.obtalor.pga.di;

import com.obtalor.pga.services.device.CapabilityValueSerializer;

import j6.d_2;

import n6.a_2;

/**
 * Stateless, so create returns a single shared factory rather than a new one.
 */
public final class ApiModule_ProvideCapabilityValueSerializerFactory implements a_2 {
  @Override
  public CapabilityValueSerializer get() {
    return provideCapabilityValueSerializer();
  }

  public static ApiModule_ProvideCapabilityValueSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CapabilityValueSerializer provideCapabilityValueSerializer() {
    return (CapabilityValueSerializer) d_2.d(ApiModule.INSTANCE.provideCapabilityValueSerializer());
  }

  /**
   * Initialized lazily on first use. Class initialization guarantees one instance even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideCapabilityValueSerializerFactory INSTANCE = new ApiModule_ProvideCapabilityValueSerializerFactory();
  }
}
