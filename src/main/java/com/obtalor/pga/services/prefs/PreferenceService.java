/*
 * Reads and writes the on/off setting for warning notifications.
 */
package com.obtalor.pga.services.prefs;

public interface PreferenceService {
    void setWarningNotification(boolean enable);
    boolean areWarningNotificationsEnabled();
}
