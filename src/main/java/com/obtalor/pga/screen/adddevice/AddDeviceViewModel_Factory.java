/*
 * Builds AddDeviceViewModel objects from a Context and a Repository, each taken from its own
 * Provider. create() only stores the providers, while get() resolves both of them and constructs a
 * view model.
 */
package com.obtalor.pga.screen.adddevice;

import android.content.Context;

import com.obtalor.pga.repository.Repository;

import javax.inject.Provider;

public final class AddDeviceViewModel_Factory implements Provider<AddDeviceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public AddDeviceViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDeviceViewModel get() {
    // Every call produces a new view model. Keeping one instance per screen is left to whoever
    // calls this.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static AddDeviceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new AddDeviceViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Skips the providers, so tests or other callers can pass concrete dependencies directly.
   */
  public static AddDeviceViewModel newInstance(Context context, Repository repository) {
    return new AddDeviceViewModel(context, repository);
  }
}
