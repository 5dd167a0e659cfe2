/*
 * Starts the app from the splash and waits for the login form, so that startup has run. It then
 * checks that Firebase was initialised with the app's own google_app_id and that Crashlytics data
 * collection was stored as enabled.
 */
package com.obtalor.pga

import android.content.Context
import android.view.View
import com.google.firebase.FirebaseApp
import com.obtalor.pga.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CrashReportingTest : AppTest() {

    @Test
    fun theAppTurnsCrashReportingOnAtItsStart() {
        Driver.start(SplashActivity::class.java)
        val login = Driver.next()
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }

        assertEquals(Driver.app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        // Crashlytics 18.4.3 has no getter for the setting: it stores what the app chose, and reads that first
        val crashlytics = Driver.app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        // The default of false makes a missing key fail the check as well as a stored false.
        assertTrue(crashlytics.getBoolean("firebase_crashlytics_collection_enabled", false))
    }
}
