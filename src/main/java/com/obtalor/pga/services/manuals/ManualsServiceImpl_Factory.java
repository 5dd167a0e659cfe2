package com.obtalor.pga.services.manuals;

import n6.a_2;

public final class ManualsServiceImpl_Factory implements a_2 {
    private final a_2 manualsApiProvider;

    public ManualsServiceImpl_Factory(a_2 manualsApiProvider) {
        this.manualsApiProvider = manualsApiProvider;
    }

    public static ManualsServiceImpl_Factory create(a_2 manualsApiProvider) {
        return new ManualsServiceImpl_Factory(manualsApiProvider);
    }

    public static ManualsServiceImpl newInstance(ManualsApi manualsApi) {
        return new ManualsServiceImpl(manualsApi);
    }

    /**
     * Builds a new ManualsServiceImpl on each call, and fails here if the binding is not a
     * ManualsApi.
     */
    @Override
    public ManualsServiceImpl get() {
        return newInstance((ManualsApi) manualsApiProvider.get());
    }
}
