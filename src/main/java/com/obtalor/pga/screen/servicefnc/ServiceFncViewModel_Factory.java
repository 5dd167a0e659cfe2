/*
 * Builds ServiceFncViewModel instances from a Repository provider. get() asks the provider for a
 * repository and passes it to newInstance.
 */
package com.obtalor.pga.screen.servicefnc;

import com.obtalor.pga.repository.Repository;

import javax.inject.Provider;

public final class ServiceFncViewModel_Factory implements Provider {
    private final Provider repositoryProvider;

    public ServiceFncViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFncViewModel_Factory create(Provider repositoryProvider) {
        return new ServiceFncViewModel_Factory(repositoryProvider);
    }

    public static ServiceFncViewModel newInstance(Repository repository) {
        return new ServiceFncViewModel(repository);
    }

    @Override
    public ServiceFncViewModel get() {
        // Each get() builds a new view model and fetches the repository from the provider again.
        return newInstance((Repository) this.repositoryProvider.get());
    }
}
