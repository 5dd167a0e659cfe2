/*
 * Builds the Gson instance from a CapabilityDeserializer and a CapabilityValueSerializer, each
 * taken from its own provider, by calling ApiModule.INSTANCE.provideGson. Its output is the type
 * ApiModule_ProvideBaseRetrofitBuilderFactory casts from its second provider.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.services.device.CapabilityDeserializer;
import com.obtalor.pga.services.device.CapabilityValueSerializer;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Provider {
  private final Provider capabilityDeserializerProvider;

  private final Provider capabilityValueSerializerProvider;

  public ApiModule_ProvideGsonFactory(
      Provider capabilityDeserializerProvider,
      Provider capabilityValueSerializerProvider) {
    this.capabilityDeserializerProvider = capabilityDeserializerProvider;
    this.capabilityValueSerializerProvider = capabilityValueSerializerProvider;
  }

  @Override
  public Gson get() {
    // The deserializer comes first and the value serializer second. The casts follow constructor
    // order, so swapped wiring fails with ClassCastException on the first get.
    return provideGson((CapabilityDeserializer) capabilityDeserializerProvider.get(), (CapabilityValueSerializer) capabilityValueSerializerProvider.get());
  }

  public static ApiModule_ProvideGsonFactory create(
      Provider capabilityDeserializerProvider,
      Provider capabilityValueSerializerProvider) {
    return new ApiModule_ProvideGsonFactory(capabilityDeserializerProvider, capabilityValueSerializerProvider);
  }

  public static Gson provideGson(CapabilityDeserializer capabilityDeserializer,
      CapabilityValueSerializer capabilityValueSerializer) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGson(capabilityDeserializer, capabilityValueSerializer));
  }
}
