package com.obtalor.pga.screen.servicefnc;

import com.obtalor.pga.repository.Repository;

import n6.a_2;

/**
 * Each call to get passes the provider's repository to a newly constructed ServiceFncViewModel.
 */
public final class ServiceFncViewModel_Factory implements a_2 {
    private final a_2 repositoryProvider;

    public ServiceFncViewModel_Factory(a_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFncViewModel_Factory create(a_2 repositoryProvider) {
        return new ServiceFncViewModel_Factory(repositoryProvider);
    }

    public static ServiceFncViewModel newInstance(Repository repository) {
        return new ServiceFncViewModel(repository);
    }

    @Override
    public ServiceFncViewModel get() {
        return newInstance((Repository) this.repositoryProvider.get());
    }
}
