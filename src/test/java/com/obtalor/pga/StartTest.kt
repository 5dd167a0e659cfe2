/*
 * Robolectric test that a splash start with no stored credentials leads to the login activity with
 * its form shown.
 */
package com.obtalor.pga

import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashWithoutStoredCredentialsOpensTheLoginForm() {
        Driver.start(SplashActivity::class.java)
        val login = Driver.next()
        assertTrue(login is LoginActivity)
        // Waits on the button first, because the form is checked only once it is laid out.
        Driver.waitFor("the login form") { login.findViewById<android.view.View>(R.id.login_button)?.isShown == true }
        assertTrue(login.findViewById<android.view.View>(R.id.username_edit_text).isShown)
    }
}
