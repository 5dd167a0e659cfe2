/*
 * Provides UnFragmentedJSonResponseParser objects; create returns one shared factory, while each
 * get builds a new parser.
 */
package com.obtalor.pga.client;

import javax.inject.Provider;

public final class UnFragmentedJSonResponseParser_Factory implements Provider {
  @Override
  public UnFragmentedJSonResponseParser get() {
    return newInstance();
  }

  public static UnFragmentedJSonResponseParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnFragmentedJSonResponseParser newInstance() {
    return new UnFragmentedJSonResponseParser();
  }

  /**
   * Nested holder makes the JVM create the shared factory lazily, on the first create call, and
   * only once.
   */
  private static final class InstanceHolder {
    private static final UnFragmentedJSonResponseParser_Factory INSTANCE = new UnFragmentedJSonResponseParser_Factory();
  }
}
