/*
 * Stores the warning-notification flag under one boolean key in the app-private SharedPreferences
 * file "prefs", which is opened once in the constructor.
 */
package com.obtalor.pga.services.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceServiceImpl implements PreferenceService {
    private static final String PREF_FILE_NAME = "prefs";
    private static final String WARNING_NOTIFICATION_KEY = "notification-warn";

    public static final Companion Companion = new Companion(null);

    private SharedPreferences prefs;

    public PreferenceServiceImpl(Context context) {
        // A null context is rejected with an exception before the file is opened.
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.prefs = prefs;
    }

    @Override
    public void setWarningNotification(boolean enable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(WARNING_NOTIFICATION_KEY, enable);
        // commit writes synchronously, so the new value is stored when this method returns.
        editor.commit();
    }

    @Override
    public boolean areWarningNotificationsEnabled() {
        // With no stored value, notifications count as enabled.
        return prefs.getBoolean(WARNING_NOTIFICATION_KEY, true);
    }

    /**
     * Holds no state and no members beyond its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
