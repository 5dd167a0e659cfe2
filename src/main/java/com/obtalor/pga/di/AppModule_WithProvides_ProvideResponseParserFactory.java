/*
 * Supplies the ResponseParser by calling AppModule.WithProvides.INSTANCE.provideResponseParser and
 * rejecting a null result. That method builds a new UnFragmentedJSonResponseParser on each call.
 * The factory itself is stateless, so create() returns one shared instance.
 */
package com.obtalor.pga.di;

import com.obtalor.pga.client.ResponseParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_WithProvides_ProvideResponseParserFactory implements Provider<ResponseParser> {
  @Override
  public ResponseParser get() {
    // Yields a new parser per call; whether consumers share one depends on how the binding is
    // scoped.
    return provideResponseParser();
  }

  public static AppModule_WithProvides_ProvideResponseParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseParser provideResponseParser() {
    return Preconditions.checkNotNullFromProvides(AppModule.WithProvides.INSTANCE.provideResponseParser());
  }

  private static final class InstanceHolder {
    private static final AppModule_WithProvides_ProvideResponseParserFactory INSTANCE = new AppModule_WithProvides_ProvideResponseParserFactory();
  }
}
