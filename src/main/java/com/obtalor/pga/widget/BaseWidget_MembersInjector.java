/*
 * Sets a BaseWidget's repository field from a Repository provider. The untyped injectMembers casts
 * its argument and forwards to the typed overload, which calls injectRepository with a value taken
 * from the provider.
 */
package com.obtalor.pga.widget;

import com.obtalor.pga.repository.Repository;

import dagger.MembersInjector;

public final class BaseWidget_MembersInjector implements MembersInjector {
  private final javax.inject.Provider<Repository> repositoryProvider;

  public BaseWidget_MembersInjector(javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new BaseWidget_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(BaseWidget instance, Repository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a BaseWidget fails this cast with a ClassCastException.
    injectMembers((BaseWidget) instance);
  }

  public void injectMembers(BaseWidget instance) {
    // The provider is asked on every injection, not once when the injector is built.
    injectRepository(instance, repositoryProvider.get());
  }
}
