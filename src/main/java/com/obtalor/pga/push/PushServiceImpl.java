/*
 * Keeps a user's warning-notification setting in PreferenceService and mirrors it as a Firebase
 * Cloud Messaging topic subscription. Each user maps to the topic "user_" followed by the email
 * with '@' and '+' replaced by '-'. Subscribing to or leaving that topic turns this device's
 * warnings on or off.
 */
package com.obtalor.pga.push;

import androidx.annotation.NonNull;

import com.obtalor.pga.services.prefs.PreferenceService;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PushServiceImpl implements PushService {
    private final PreferenceService preferenceService;

    public PushServiceImpl(final PreferenceService preferenceService) {
        this.preferenceService = preferenceService;
    }

    @Override
    public boolean areWarningNotificationEnabled() {
        return preferenceService.areWarningNotificationsEnabled();
    }

    @Override
    public void logout(@NonNull final String registeredEmail) {
        // Stores enabled as the default for the next login, while leaving the topic stops this
        // user's topic messages on this device.
        preferenceService.setWarningNotification(true);
        String validEmail = replaceUsernameInvalidCharacters(registeredEmail);
        FirebaseMessaging.getInstance().unsubscribeFromTopic("user_" + validEmail);
    }

    @Override
    public void setWarningNotificationStatus(@NonNull final String registeredEmail, boolean value) {
        String validEmail = replaceUsernameInvalidCharacters(registeredEmail);
        if (value) {
            FirebaseMessaging.getInstance().subscribeToTopic("user_" + validEmail);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("user_" + validEmail);
        }
        // The flag is stored right after the topic call is issued. The returned Firebase task is
        // not awaited, so the flag does not show whether the subscription succeeded.
        preferenceService.setWarningNotification(value);
    }

    // Topic names cannot contain '@' or '+', so both are replaced with '-'
    @NonNull
    private String replaceUsernameInvalidCharacters(@NonNull final String username) {
        return username.replace("@", "-").replace("+", "-");
    }
}
