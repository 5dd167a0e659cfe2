/*
 * Tests warning notifications built from pushes, and the per-user warnings topic. Pushes are built
 * as RemoteMessage data bundles and handed straight to PgaMessagingService, and notifications are
 * read from the NotificationManager shadow. Topic changes are read back from the comma-separated
 * queue that firebase-messaging keeps in shared preferences, and each test compares the full
 * ordered list of subscribe and unsubscribe entries. In these tests, login, the Account switch,
 * logout and account deletion all add entries, and the warnings preference in the app's prefs file
 * is checked alongside.
 */
package com.obtalor.pga

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.obtalor.pga.push.PgaMessagingService
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.services.store.SerializerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Warning pushes and the warnings topic. Google's server can't be reached: a push is handed to the
 * app's messaging service as the FCM host would hand it, and a topic (un)subscription is seen where the
 * real firebase-messaging records it locally, its queue of topic operations waiting for the server.
 */
class PushTest : AppTest() {
    /**
     * The warnings topic expected for the main test user; each queue entry names it after its S!
     * or U! prefix.
     */
    private val topic = "user_user-example.com"

    /** The queued topic operations: "S!topic" subscribes, "U!topic" unsubscribes. */
    private fun topicOperations(): List<String> =
        Driver.app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
            .getString("topic_operation_queue", "")!!.split(",").filter { it.isNotEmpty() }

    /**
     * The stored warnings choice. An absent key reads as true, so warnings count as on until the
     * user turns them off.
     */
    private fun warningsPreference() =
        Driver.app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("notification-warn", true)

    /**
     * If the wait fails with an AssertionError, assertEquals fails again with the expected and
     * actual queues in its message, which shows the wrong order or entry.
     */
    private fun waitForTopics(vararg operations: String) = try {
        Driver.waitFor("the topic operations") { topicOperations() == operations.toList() }
    } catch (timedOut: AssertionError) {
        assertEquals(operations.toList(), topicOperations())
    }

    /** Opens the Account section from the drawer menu; its warnings switch. */
    private fun openAccount(main: Activity): SwitchCompat {
        // The switch found now, if any, is kept so the wait can tell a freshly built Account
        // screen from the one already shown, which matters when the section is reopened.
        val shown = main.findViewById<View>(R.id.notifications_switch)
        // Selects the Account item through the navigation menu directly, without opening the
        // drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_account, 0)
        Driver.waitFor("the account screen") {
            // Ready means a switch exists, is a different view from the one kept before, and is
            // shown.
            main.findViewById<View>(R.id.notifications_switch).let { it != null && it !== shown && it.isShown }
        }
        return main.findViewById(R.id.notifications_switch)
    }

    /**
     * Builds the message's data from string pairs. A later pair with the same key overwrites an
     * earlier one; the test relies on this to replace the device id.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun warningPushShowsANotificationThatOpensTheWarning() {
        // The service is created through Robolectric's service setup, and posted notifications are
        // read from the shadow of the system NotificationManager.
        val service = Robolectric.setupService(PgaMessagingService::class.java)
        val notifications = shadowOf(Driver.app.getSystemService(NotificationManager::class.java))
        // A full warning: the device id and the four warning.* values.
        val warning = arrayOf("deviceId" to "HOOD-0001", "warning.tempValue" to "31", "warning.tempThs" to "30",
            "warning.humidityValue" to "60", "warning.humidityThs" to "70")

        service.onMessageReceived(push("deviceId" to "HOOD-0001", "warning.tempValue" to "31"))
        assertTrue("a push without the warning values shows nothing", notifications.allNotifications.isEmpty())

        // The later deviceId pair replaces HOOD-0001 with HOOD-0003, and the gcm.n.* keys give the
        // message its own title and body, which the posted notification shows.
        service.onMessageReceived(push(*warning, "deviceId" to "HOOD-0003", "gcm.n.e" to "1", "gcm.n.title" to "Hood alarm", "gcm.n.body" to "Too hot"))
        var shown = notifications.allNotifications.single()
        assertEquals(listOf("Hood alarm", "Too hot"), listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getString(Notification.EXTRA_TEXT)))

        service.onMessageReceived(push(*warning))
        // Only one notification remains after the third push, so the new warning took the place of
        // the previous one.
        shown = notifications.allNotifications.single()
        assertEquals("pga_warnings", shown.channelId)
        // Without its own title and body, the push gets the app's text, built from the device id
        // in the data, on the pga_warnings channel.
        assertEquals(listOf("PGA", "New warning from device HOOD-0001"),
            listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getString(Notification.EXTRA_TEXT)))

        // The user taps the second warning after the app's process has gone: signs in first, then sees it
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // Starting MainActivity with the tapped intent while nobody is signed in leads to the
        // login screen first.
        Driver.start(MainActivity::class.java, opened)
        val login = Driver.next()
        assertTrue(login is LoginActivity)
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        LoginScreen.logIn(login, "user@example.com", "Kitchen2024!")
        LoginScreen.acceptTerms(login)
        assertTrue(Driver.next() is MainActivity)
        // After login and the terms, the main screen shows the warning from the push's temperature
        // 31 and its limit 30; the humidity values do not appear in the text.
        assertEquals("Device HOOD-0001: temperature 31 is above the limit of 30.", Driver.dialogText())
    }

    @Test
    fun drawerLogoutOpensTheLoginFormAndForgetsTheUser() {
        val main = Driver.signIn()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        assertTrue(Driver.next() is LoginActivity)
        // Logout finishes the main screen and clears the stored credentials.
        assertTrue(main.isFinishing)
        assertNull(SerializerService(Driver.app).deserializeCredentials())
        // The queue holds only the unsubscribe, so the sign-in through Driver.signIn left no
        // subscribe entry.
        waitForTopics("U!$topic")
    }

    @Test
    fun loginAndTheAccountSwitchSubscribeAndUnsubscribeTheWarnings() {
        val login = LoginScreen.open()
        LoginScreen.logIn(login, "user@example.com", "Kitchen2024!")
        // The subscribe is queued as soon as the login passes, before the terms are accepted.
        waitForTopics("S!$topic")
        LoginScreen.acceptTerms(login)
        val main = Driver.next()

        val warnings = openAccount(main)
        // The switch starts on, matching the preference's default of true.
        assertTrue(warnings.isChecked)
        warnings.performClick()
        // Every toggle appends to the queue, so the expected list grows with each step instead of
        // being replaced.
        waitForTopics("S!$topic", "U!$topic")
        assertFalse(warningsPreference())
        // Reopening builds a new Account screen, which has to read the stored false back into its
        // switch.
        val reopened = openAccount(main)
        assertFalse("the screen shows the stored choice", reopened.isChecked)

        reopened.performClick()
        waitForTopics("S!$topic", "U!$topic", "S!$topic")
        assertTrue(warningsPreference())
    }

    @Test
    fun deletingTheAccountUnsubscribesTheWarnings() {
        val main = Driver.signIn()
        openAccount(main).performClick() // warnings off, which logout turns back on for the next user
        waitForTopics("U!$topic")
        assertFalse(warningsPreference())

        main.findViewById<View>(R.id.delete_account_button).performClick()
        Driver.dialogText()
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(Driver.next() is LoginActivity)
        // Deleting the account queues a second unsubscribe even though warnings were already off.
        waitForTopics("U!$topic", "U!$topic")
        assertTrue("warnings are on again for the next user", warningsPreference())
    }
}
