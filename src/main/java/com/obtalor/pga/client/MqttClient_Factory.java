package com.obtalor.pga.client;

import android.content.Context;

import java.util.regex.Pattern;

import n6.a_2;

public final class MqttClient_Factory implements a_2 {
  private final a_2 applicationContextProvider;

  private final a_2 mqttAndroidClientProvider;

  private final a_2 mqttStatusTopicPatternProvider;

  private final a_2 mqttCapabilitiesTopicPatternProvider;

  private final a_2 responseParserProvider;

  private final a_2 p12InputResourceIdProvider;

  private final a_2 p12PasswordProvider;

  public MqttClient_Factory(a_2 applicationContextProvider,
      a_2 mqttAndroidClientProvider, a_2 mqttStatusTopicPatternProvider,
      a_2 mqttCapabilitiesTopicPatternProvider,
      a_2 responseParserProvider, a_2 p12InputResourceIdProvider,
      a_2 p12PasswordProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.mqttAndroidClientProvider = mqttAndroidClientProvider;
    this.mqttStatusTopicPatternProvider = mqttStatusTopicPatternProvider;
    this.mqttCapabilitiesTopicPatternProvider = mqttCapabilitiesTopicPatternProvider;
    this.responseParserProvider = responseParserProvider;
    this.p12InputResourceIdProvider = p12InputResourceIdProvider;
    this.p12PasswordProvider = p12PasswordProvider;
  }

  public static MqttClient_Factory create(
      a_2 applicationContextProvider,
      a_2 mqttAndroidClientProvider,
      a_2 mqttStatusTopicPatternProvider,
      a_2 mqttCapabilitiesTopicPatternProvider,
      a_2 responseParserProvider, a_2 p12InputResourceIdProvider,
      a_2 p12PasswordProvider) {
    return new MqttClient_Factory(applicationContextProvider, mqttAndroidClientProvider, mqttStatusTopicPatternProvider, mqttCapabilitiesTopicPatternProvider, responseParserProvider, p12InputResourceIdProvider, p12PasswordProvider);
  }

  public static MqttClient newInstance(Context applicationContext,
      info.mqtt.android.service.a_2 mqttAndroidClient, Pattern mqttStatusTopicPattern,
      Pattern mqttCapabilitiesTopicPattern, ResponseParser responseParser, Integer p12InputResourceId,
      String p12Password) {
    return new MqttClient(applicationContext, mqttAndroidClient, mqttStatusTopicPattern, mqttCapabilitiesTopicPattern, responseParser, p12InputResourceId, p12Password);
  }

  @Override
  public MqttClient get() {
    return newInstance((Context) applicationContextProvider.get(), (info.mqtt.android.service.a_2) mqttAndroidClientProvider.get(), (Pattern) mqttStatusTopicPatternProvider.get(), (Pattern) mqttCapabilitiesTopicPatternProvider.get(), (ResponseParser) responseParserProvider.get(), (Integer) p12InputResourceIdProvider.get(), (String) p12PasswordProvider.get());
  }
}
