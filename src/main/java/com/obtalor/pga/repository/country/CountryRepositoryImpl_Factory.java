/*
 * Builds CountryRepositoryImpl objects, taking the Context from a stored Provider only at the
 * moment get() is called.
 */
package com.obtalor.pga.repository.country;

import android.content.Context;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Provider<CountryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public CountryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Resolves the context and builds a new repository on every call. Because each repository has
    // its own cache, the JSON is parsed again for each one.
    return newInstance(contextProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CountryRepositoryImpl_Factory(contextProvider);
  }

  public static CountryRepositoryImpl newInstance(Context context) {
    return new CountryRepositoryImpl(context);
  }
}
