/*
 * Builds MqttClient objects from seven injected providers. The constructor or create only stores
 * the providers; each get call asks every provider for one value, casts it to the matching
 * parameter type, and hands the seven values to newInstance, which constructs a new MqttClient.
 * Because the providers are raw, a provider yielding the wrong type surfaces as a
 * ClassCastException inside get, not when the factory is wired.
 */
package com.obtalor.pga.client;

import android.content.Context;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MqttClient_Factory implements Provider {
  private final Provider applicationContextProvider;

  private final Provider mqttAndroidClientProvider;

  private final Provider mqttStatusTopicPatternProvider;

  private final Provider mqttCapabilitiesTopicPatternProvider;

  private final Provider responseParserProvider;

  /**
   * Supplies the Integer resource id; get casts its value, and a null value passes the cast
   * unchanged.
   */
  private final Provider p12InputResourceIdProvider;

  private final Provider p12PasswordProvider;

  public MqttClient_Factory(Provider applicationContextProvider,
      Provider mqttAndroidClientProvider, Provider mqttStatusTopicPatternProvider,
      Provider mqttCapabilitiesTopicPatternProvider,
      Provider responseParserProvider, Provider p12InputResourceIdProvider,
      Provider p12PasswordProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.mqttAndroidClientProvider = mqttAndroidClientProvider;
    this.mqttStatusTopicPatternProvider = mqttStatusTopicPatternProvider;
    this.mqttCapabilitiesTopicPatternProvider = mqttCapabilitiesTopicPatternProvider;
    this.responseParserProvider = responseParserProvider;
    this.p12InputResourceIdProvider = p12InputResourceIdProvider;
    this.p12PasswordProvider = p12PasswordProvider;
  }

  /**
   * Same as the constructor; no provider is called here, so nothing is resolved until get.
   */
  public static MqttClient_Factory create(
      Provider applicationContextProvider,
      Provider mqttAndroidClientProvider,
      Provider mqttStatusTopicPatternProvider,
      Provider mqttCapabilitiesTopicPatternProvider,
      Provider responseParserProvider, Provider p12InputResourceIdProvider,
      Provider p12PasswordProvider) {
    return new MqttClient_Factory(applicationContextProvider, mqttAndroidClientProvider, mqttStatusTopicPatternProvider, mqttCapabilitiesTopicPatternProvider, responseParserProvider, p12InputResourceIdProvider, p12PasswordProvider);
  }

  /**
   * Builds a client straight from already-resolved values, bypassing the providers.
   */
  public static MqttClient newInstance(Context applicationContext,
      info.mqtt.android.service.MqttAndroidClient mqttAndroidClient, Pattern mqttStatusTopicPattern,
      Pattern mqttCapabilitiesTopicPattern, ResponseParser responseParser, Integer p12InputResourceId,
      String p12Password) {
    return new MqttClient(applicationContext, mqttAndroidClient, mqttStatusTopicPattern, mqttCapabilitiesTopicPattern, responseParser, p12InputResourceId, p12Password);
  }

  @Override
  public MqttClient get() {
    // Values are passed in constructor order; the two Pattern providers share a type, so swapping
    // status and capabilities would still compile and run.
    return newInstance((Context) applicationContextProvider.get(), (info.mqtt.android.service.MqttAndroidClient) mqttAndroidClientProvider.get(), (Pattern) mqttStatusTopicPatternProvider.get(), (Pattern) mqttCapabilitiesTopicPatternProvider.get(), (ResponseParser) responseParserProvider.get(), (Integer) p12InputResourceIdProvider.get(), (String) p12PasswordProvider.get());
  }
}
