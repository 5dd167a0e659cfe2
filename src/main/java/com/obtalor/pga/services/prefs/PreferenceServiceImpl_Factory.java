package com.obtalor.pga.services.prefs;

import android.content.Context;

import n6.a_2;

public final class PreferenceServiceImpl_Factory implements a_2 {
    private final a_2 contextProvider;

    public PreferenceServiceImpl_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferenceServiceImpl_Factory create(a_2 contextProvider) {
        return new PreferenceServiceImpl_Factory(contextProvider);
    }

    public static PreferenceServiceImpl newInstance(Context context) {
        return new PreferenceServiceImpl(context);
    }

    /**
     * Builds a new PreferenceServiceImpl on each call. The cast fails here if the binding is not a
     * Context.
     */
    @Override
    public PreferenceServiceImpl get() {
        return newInstance((Context) contextProvider.get());
    }
}
