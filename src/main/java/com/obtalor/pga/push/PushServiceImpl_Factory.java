/*
 * Provider that builds a new PushServiceImpl on each get call and takes PreferenceService from its
 * own provider each time. The create method wraps a provider, and newInstance builds directly from
 * an existing PreferenceService.
 */
package com.obtalor.pga.push;

import com.obtalor.pga.services.prefs.PreferenceService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushServiceImpl_Factory implements Provider<PushServiceImpl> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public PushServiceImpl_Factory(Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public PushServiceImpl get() {
    // The dependency is resolved here, not in the constructor, so PreferenceService is fetched
    // only when a PushServiceImpl is requested.
    return newInstance(preferenceServiceProvider.get());
  }

  public static PushServiceImpl_Factory create(Provider<PreferenceService> preferenceServiceProvider) {
    return new PushServiceImpl_Factory(preferenceServiceProvider);
  }

  public static PushServiceImpl newInstance(PreferenceService preferenceService) {
    return new PushServiceImpl(preferenceService);
  }
}
