package com.obtalor.pga.di;

import com.obtalor.pga.services.device.CapabilityDeserializer;
import com.obtalor.pga.services.device.CapabilityValueSerializer;
import com.google.gson.Gson;

import j6.d_2;

import n6.a_2;

/**
 * Gson is built from the capability deserializer and value serializer. get asks both providers on
 * every call and keeps no Gson itself.
 */
public final class ApiModule_ProvideGsonFactory implements a_2 {
  private final a_2 capabilityDeserializerProvider;

  private final a_2 capabilityValueSerializerProvider;

  public ApiModule_ProvideGsonFactory(
      a_2 capabilityDeserializerProvider,
      a_2 capabilityValueSerializerProvider) {
    this.capabilityDeserializerProvider = capabilityDeserializerProvider;
    this.capabilityValueSerializerProvider = capabilityValueSerializerProvider;
  }

  @Override
  public Gson get() {
    // The order is deserializer then serializer, matching provideGson. A provider of the wrong
    // type fails with ClassCastException here.
    return provideGson((CapabilityDeserializer) capabilityDeserializerProvider.get(), (CapabilityValueSerializer) capabilityValueSerializerProvider.get());
  }

  public static ApiModule_ProvideGsonFactory create(
      a_2 capabilityDeserializerProvider,
      a_2 capabilityValueSerializerProvider) {
    return new ApiModule_ProvideGsonFactory(capabilityDeserializerProvider, capabilityValueSerializerProvider);
  }

  public static Gson provideGson(CapabilityDeserializer capabilityDeserializer,
      CapabilityValueSerializer capabilityValueSerializer) {
    return (Gson) d_2.d(ApiModule.INSTANCE.provideGson(capabilityDeserializer, capabilityValueSerializer));
  }
}
