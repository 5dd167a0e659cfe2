/*
 * Dependency-injection factory that creates a new PreferenceServiceImpl on every get, from its
 * provider's Context, so each call opens the preferences file again.
 */
package com.obtalor.pga.services.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceServiceImpl_Factory implements Provider {
    private final Provider contextProvider;

    public PreferenceServiceImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferenceServiceImpl_Factory create(Provider contextProvider) {
        return new PreferenceServiceImpl_Factory(contextProvider);
    }

    public static PreferenceServiceImpl newInstance(Context context) {
        return new PreferenceServiceImpl(context);
    }

    @Override
    public PreferenceServiceImpl get() {
        // The raw provider result is cast to Context, and any other type throws
        // ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
