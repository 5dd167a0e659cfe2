/*
 * Builds the text of a device warning notification from the string extras of a Bundle. A message
 * is built only when all five keys are present: the device id, the temperature and humidity
 * readings, and their thresholds. Each reading and threshold is parsed as a double and compared.
 * If both readings exceed their thresholds, the result is a combined alarm. If only one does, the
 * text names that reading and its threshold. If neither does, the result is null.
 */
package com.obtalor.pga.push;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obtalor.pga.R;

import java.util.Objects;

public final class NotificationHelper {
    public static final Companion Companion = new Companion();

    public static final String getWarningNotificationMessage(@NonNull final Context context, @NonNull final Bundle bundle) {
        return Companion.getWarningNotificationMessage(context, bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Checks only that each key is present. A key mapped to null still passes, and the
         * requireNonNull calls below catch it.
         */
        public final boolean containsWarningNotification(@NonNull final Bundle bundle) {
            return bundle.containsKey("deviceId")
                && bundle.containsKey("warning.tempValue")
                && bundle.containsKey("warning.humidityValue")
                && bundle.containsKey("warning.tempThs")
                && bundle.containsKey("warning.humidityThs");
        }

        public final String getWarningNotificationMessage(@NonNull final Context context, @NonNull final Bundle bundle) {
            if (!containsWarningNotification(bundle)) {
                return null;
            }
            String deviceId = bundle.getString("deviceId");
            // Throws NullPointerException when the key holds null. A non-numeric string later
            // makes parseDouble throw NumberFormatException.
            Objects.requireNonNull(deviceId);
            String tempThs = bundle.getString("warning.tempThs");
            Objects.requireNonNull(tempThs);
            String tempValue = bundle.getString("warning.tempValue");
            Objects.requireNonNull(tempValue);
            String humidityThs = bundle.getString("warning.humidityThs");
            Objects.requireNonNull(humidityThs);
            String humidityValue = bundle.getString("warning.humidityValue");
            Objects.requireNonNull(humidityValue);
            // Each comparison is strict, so a temperature of 30 against a threshold of 30 is not
            // exceeded. Temperature 31 over 30 together with humidity 70 over 60 gives the general
            // alarm text, which carries only the device id.
            if (Double.parseDouble(tempValue) > Double.parseDouble(tempThs)
                && Double.parseDouble(humidityValue) > Double.parseDouble(humidityThs)) {
                return context.getString(R.string.notification_new_alarm, deviceId);
            }
            if (Double.parseDouble(tempValue) > Double.parseDouble(tempThs)) {
                return context.getString(R.string.notification_temperature_alarm, deviceId, tempValue, tempThs);
            }
            if (Double.parseDouble(humidityValue) > Double.parseDouble(humidityThs)) {
                return context.getString(R.string.notification_humidity_alarm, deviceId, humidityValue, humidityThs);
            }
            return null;
        }
    }
}
