package com.obtalor.pga

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    private fun loginForm(): Activity {
        Driver.start(SplashActivity::class.java)
        val login = Driver.next()
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        return login
    }

    private fun logIn(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.username_edit_text).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
    }

    @Test
    fun loginAcceptsTheTermsAndOpensTheDeviceList() {
        val login = loginForm()
        logIn(login, "user@example.com", "Kitchen2024!")

        Driver.waitFor("the terms") { login.findViewById<View>(R.id.continue_action)?.isShown == true }
        val clauses = login.findViewById<RecyclerView>(R.id.clause_recycler_view)
        Driver.waitFor("the clauses") { clauses.childCount == 2 }
        for (i in 0 until clauses.childCount) clauses.getChildAt(i).findViewById<CheckBox>(R.id.acceptation_check_box).performClick()
        login.findViewById<View>(R.id.continue_action).performClick()

        val main = Driver.next()
        assertTrue(main is MainActivity)
        Driver.waitFor("the device list") { Driver.texts(main).contains("Kitchen hood") }
    }

    @Test
    fun wrongPasswordShowsTheWrongCredentialsMessage() {
        val login = loginForm()
        logIn(login, "user@example.com", "not-the-password")
        assertEquals(login.getString(R.string.error_wrong_credentials), Driver.dialogText())
    }
}
