/*
 * Builds SettingsViewModel instances from a Repository provider. get asks the provider for a
 * repository on every call and passes it to newInstance, so each call returns a new view model.
 * create and newInstance are static entry points to the same steps.
 */
package com.obtalor.pga.screen.settings;

import com.obtalor.pga.repository.Repository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SettingsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SettingsViewModel_Factory(repositoryProvider);
  }

  public static SettingsViewModel newInstance(Repository repository) {
    return new SettingsViewModel(repository);
  }
}
