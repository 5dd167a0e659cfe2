package com.obtalor.pga

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obtalor.gt.terms.model.TermClause
import com.obtalor.gt.terms.model.TermDocument
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.obtalor.pga.helper.hasToAcceptConditions
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The login form and the terms screen, as the account tests use them. */
object LoginScreen {
    fun open(): Activity {
        Driver.start(SplashActivity::class.java)
        val login = Driver.next()
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        return login
    }

    fun logIn(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.username_edit_text).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
    }

    fun termsShown(activity: Activity) = activity.findViewById<View>(R.id.continue_action)?.isShown == true

    /** Ticks every clause of the terms document on [activity] and continues. */
    fun acceptTerms(activity: Activity) {
        Driver.waitFor("the terms") { termsShown(activity) }
        val clauses = activity.findViewById<RecyclerView>(R.id.clause_recycler_view)
        Driver.waitFor("the clauses") { clauses.childCount == 2 }
        for (i in 0 until clauses.childCount) clauses.getChildAt(i).findViewById<CheckBox>(R.id.acceptation_check_box).performClick()
        activity.findViewById<View>(R.id.continue_action).performClick()
    }

    /** The terms acceptance a profile holds once [acceptTerms] ticked every clause of gdpr_en.json. */
    val allClausesAccepted = JsonParser.parseString("""{"clauses":[
        {"docId":"privacy_policy","clauseId":"privacy_policy_accepted","accepted":true},
        {"docId":"privacy_policy","clauseId":"marketing_accepted","accepted":true}],"version":1}""")

    fun profile(json: String?): JsonObject = JsonParser.parseString(json).asJsonObject
}

class LoginTest : AppTest() {

    @Test
    fun loginAcceptsTheTermsAndOpensTheDeviceList() {
        val login = LoginScreen.open()
        LoginScreen.logIn(login, "user@example.com", "Kitchen2024!")
        LoginScreen.acceptTerms(login)

        val main = Driver.next()
        assertTrue(main is MainActivity)
        Driver.waitFor("the device list") { Driver.texts(main).contains("Kitchen hood") }

        // The acceptance reached the backend's profile and the credentials were stored, so the next
        // start from the splash goes straight to the main screen.
        assertEquals(LoginScreen.allClausesAccepted, LoginScreen.profile(backend.profile("user@example.com"))["termsAcceptance"])
        Driver.start(SplashActivity::class.java)
        assertTrue(Driver.next() is MainActivity)
    }

    @Test
    fun loginFormRefusesEmptyFieldsAndWrongPassword() {
        val login = LoginScreen.open()
        val mandatory = login.getString(R.string.error_mandatory_field)
        LoginScreen.logIn(login, " ", "Kitchen2024!")
        assertEquals(mandatory, login.findViewById<EditText>(R.id.username_edit_text).error)
        LoginScreen.logIn(login, "user@example.com", "")
        assertEquals(mandatory, login.findViewById<EditText>(R.id.password_edit_text).error)
        Driver.run(500)
        assertNull("no call, no wait dialog", ShadowDialog.getLatestDialog())

        LoginScreen.logIn(login, "user@example.com", "not-the-password")
        assertEquals(login.getString(R.string.error_wrong_credentials), Driver.dialogText())
    }

    @Test
    fun storedCredentialsLogInAtTheStart() {
        assertTrue(Driver.signIn() is MainActivity)
    }

    @Test
    fun refusedStoredCredentialsOpenTheLoginForm() {
        val login = Driver.signIn("user@example.com", "changed-elsewhere")
        assertTrue(login is LoginActivity)
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        assertEquals("user@example.com", login.findViewById<EditText>(R.id.username_edit_text).text.toString())
    }

    @Test
    fun theTermsAreAskedUntilEveryRequiredClauseIsAccepted() {
        val documents = listOf(TermDocument("terms", "Terms", "", "Accept", listOf(TermClause("a", true, "A"), TermClause("b", true, "B")), null))
        assertTrue(documents.hasToAcceptConditions(listOf(TermsAcceptanceClause("terms", "a", true))))
        assertFalse(documents.hasToAcceptConditions(listOf(TermsAcceptanceClause("terms", "a", true), TermsAcceptanceClause("terms", "b", true))))
    }
}
