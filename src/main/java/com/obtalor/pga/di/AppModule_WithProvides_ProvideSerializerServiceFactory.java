/*
 * Builds a SerializerService from the Android Context. get() pulls the Context from its provider
 * and passes it to AppModule.WithProvides.INSTANCE.provideSerializerService, which constructs a
 * new service on each call. A null result throws. Because the factory holds a provider, create()
 * makes a new factory per call instead of sharing one.
 */
package com.obtalor.pga.di;

import android.content.Context;

import com.obtalor.pga.services.store.SerializerService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideSerializerServiceFactory implements Provider<SerializerService> {
  private final Provider<Context> contextProvider;

  public AppModule_WithProvides_ProvideSerializerServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SerializerService get() {
    // The Context is fetched on every call, so each SerializerService is built around whatever the
    // provider returns at that moment.
    return provideSerializerService(contextProvider.get());
  }

  public static AppModule_WithProvides_ProvideSerializerServiceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_WithProvides_ProvideSerializerServiceFactory(contextProvider);
  }

  public static SerializerService provideSerializerService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideSerializerService(context));
  }
}
