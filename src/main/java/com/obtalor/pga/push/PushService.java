/*
 * Contract for switching warning notifications per registered user and for the cleanup needed on
 * logout.
 */
package com.obtalor.pga.push;

import androidx.annotation.NonNull;

public interface PushService {
    boolean areWarningNotificationEnabled();

    void logout(@NonNull final String registeredEmail);

    void setWarningNotificationStatus(@NonNull final String registeredEmail, boolean value);
}
