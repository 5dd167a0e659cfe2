/*
 * Dependency-injection factory that builds a new ManualsServiceImpl on each get, from the
 * ManualsApi supplied by its single provider.
 */
package com.obtalor.pga.services.manuals;

import javax.inject.Provider;

public final class ManualsServiceImpl_Factory implements Provider {
    private final Provider manualsApiProvider;

    public ManualsServiceImpl_Factory(Provider manualsApiProvider) {
        this.manualsApiProvider = manualsApiProvider;
    }

    public static ManualsServiceImpl_Factory create(Provider manualsApiProvider) {
        return new ManualsServiceImpl_Factory(manualsApiProvider);
    }

    public static ManualsServiceImpl newInstance(ManualsApi manualsApi) {
        return new ManualsServiceImpl(manualsApi);
    }

    @Override
    public ManualsServiceImpl get() {
        // The raw provider result is cast, so a non-ManualsApi object throws ClassCastException
        // here.
        return newInstance((ManualsApi) manualsApiProvider.get());
    }
}
