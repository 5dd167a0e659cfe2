/*
 * Creates the MqttAndroidClient by pulling the Android Context and the server URI string from
 * their providers when get() runs. Both are passed to
 * AppModule.WithProvides.INSTANCE.bindMqttAndroidClient. Because that method picks a random client
 * id, each get() produces a client with a different id. A null result throws instead of being
 * returned.
 */
package com.obtalor.pga.di;

import android.content.Context;

import info.mqtt.android.service.MqttAndroidClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_BindMqttAndroidClientFactory implements Provider<MqttAndroidClient> {
  private final Provider<Context> contextProvider;

  // Typed as a plain String, so it must be fed the @ServerUri-qualified value rather than one of
  // the module's other String bindings.
  private final Provider<String> serverUriProvider;

  public AppModule_WithProvides_BindMqttAndroidClientFactory(Provider<Context> contextProvider,
      Provider<String> serverUriProvider) {
    this.contextProvider = contextProvider;
    this.serverUriProvider = serverUriProvider;
  }

  @Override
  public MqttAndroidClient get() {
    return bindMqttAndroidClient(contextProvider.get(), serverUriProvider.get());
  }

  public static MqttAndroidClient bindMqttAndroidClient(Context context, String serverUri) {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.bindMqttAndroidClient(context, serverUri));
  }

  public static AppModule_WithProvides_BindMqttAndroidClientFactory create(
      Provider<Context> contextProvider, Provider<String> serverUriProvider) {
    return new AppModule_WithProvides_BindMqttAndroidClientFactory(contextProvider, serverUriProvider);
  }
}
