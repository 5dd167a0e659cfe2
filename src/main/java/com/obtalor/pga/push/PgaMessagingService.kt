package com.obtalor.pga.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.obtalor.pga.R
import com.obtalor.pga.screen.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives push messages; only data messages carrying the alarm key fields produce a local
 * notification here.
 */
class PgaMessagingService: FirebaseMessagingService() {

    companion object {
        const val TAG = "PgaMessagingService"

        /**
         * These are keys in the data payload. The dotted names are matched as flat strings, not as
         * nested objects.
         */
        const val NOTIFICATION_DEVICE_ID_KEY = "deviceId"
        const val NOTIFICATION_TEMP_VALUE_KEY = "warning.tempValue"
        const val NOTIFICATION_TEMP_THS_KEY = "warning.tempThs"
        const val NOTIFICATION_HUM_VALUE_KEY = "warning.humidityValue"
        const val NOTIFICATION_HUM_THS_KEY = "warning.humidityThs"
    }

    /**
     * Handle the alarm event by generating proper notification object and showing the notification
     * on the system tray
     */
    private fun handleAlarmEvent(remoteMessage: RemoteMessage) {
        val data = Bundle()

        // Every data entry is copied into the extras of the opening intent, so the activity gets
        // the whole payload, thresholds included.
        remoteMessage.data.forEach { (key, value) ->
            data.putString(key, value)
        }

        // Text from the notification payload wins. The fallback body formats the device id, which
        // onMessageReceived has already checked is present.
        val title = remoteMessage.notification?.title ?: getString(R.string.app_name)
        val body = remoteMessage.notification?.body ?: String.format(
            getString(R.string.alarm_event_fallback_message),
            remoteMessage.data[NOTIFICATION_DEVICE_ID_KEY])

        sendNotification(title, body, data)
    }

    /**
     * Method to build an alarm notification and send it to the device system tray
     * @param title the notification title
     * @param messageBody the notification message
     * @param data notification data
     */
    @SuppressLint("InlinedApi")
    private fun sendNotification(title: String?, messageBody: String?, data: Bundle?) {
        val intent = Intent(this, MainActivity::class.java)
        if (data != null) intent.putExtras(data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // With request code 0 and FLAG_ONE_SHOT, the pending intent can be used only once;
        // FLAG_UPDATE_CURRENT gives it this warning's extras, not those of an untapped earlier one.
        // FLAG_IMMUTABLE is added only from API 23, where it exists.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since Android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not fail, so this runs on every alarm.
            val channel = NotificationChannel(channelId,
                String.format("Notification Channel for: %s", getString(R.string.app_name)),
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Notification should only be shown if notification is enabled on the device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // areNotificationsEnabled exists only from API 24; older versions post without
            // checking.
            if (notificationManager.areNotificationsEnabled()) {
                // With the fixed id 0, each alarm replaces the previous notification instead of
                // stacking.
                notificationManager.notify(0, notificationBuilder.build())
            }
        } else {
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")

            // Check if the message data contains all the necessary data for alarm event
            if (remoteMessage.data.containsKey(NOTIFICATION_DEVICE_ID_KEY) &&
                remoteMessage.data.containsKey(NOTIFICATION_TEMP_VALUE_KEY) &&
                remoteMessage.data.containsKey(NOTIFICATION_HUM_VALUE_KEY)) {
                handleAlarmEvent(remoteMessage)
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    /**
     * The token value itself is neither logged nor stored here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token")
    }
}
