/*
 * Robolectric tests of the sign-up screen, run against the backend object that the tests query,
 * with the Driver and LoginScreen helpers moving between activities and dialogs. Each test accepts
 * the terms (or leaves them shown) and then calls register, which fills every field and clicks the
 * register button. It then reads the outcome from the dialog text, from the input layouts' errors,
 * or from the profile and confirmation values that the backend holds for the email. The country is
 * never set, so the spinner's default is what reaches the backend.
 */
package com.obtalor.pga

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.screen.signup.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SignUpTest : AppTest() {

    private val email = "new@example.com"
    /**
     * Twelve characters, longer than the 10 that the too-short error names in the last test.
     */
    private val password = "NewHome2025!"

    /** Fills the form (below the accepted terms) and presses register. */
    private fun register(signUp: Activity, email: String, password: String) {
        // Only the text fields are set, so the terms and the country spinner keep whatever state
        // the test left them in.
        mapOf(
            R.id.register_username_editText to "Clara", R.id.register_surname_editText to "Voss",
            R.id.register_email_editText to email, R.id.register_password_editText to password,
            R.id.register_address_editText to "3 Park Lane", R.id.register_zip_code_editText to "80331",
            R.id.register_phone_editText to "+4989123456",
        ).forEach { (id, text) -> signUp.findViewById<EditText>(id).setText(text) }
        signUp.findViewById<View>(R.id.register_button).performClick()
    }

    @Test
    fun signUpFromTheLoginScreenRegistersTheAccount() {
        // The register link on the login screen is the route under test, not a direct start of
        // SignUpActivity.
        LoginScreen.open().findViewById<View>(R.id.login_register_textView).performClick()
        val signUp = Driver.next()
        assertTrue(signUp is SignUpActivity)
        LoginScreen.acceptTerms(signUp)
        // Nothing selects a country, so this default is what register sends; the stored profile
        // below holds it as "US".
        assertEquals("United States", signUp.findViewById<Spinner>(R.id.country_spinner).selectedItem)
        register(signUp, email, password)
        // Success only means the backend stored the account; it stays unconfirmed until its mailed
        // link is opened.
        assertEquals(signUp.getString(R.string.user_registered_successfully), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        // The stored profile shows the country sent as its code and the terms exactly as they were
        // accepted on screen.
        val profile = LoginScreen.profile(backend.profile(email))
        assertEquals("US", profile["country"].asString)
        assertEquals(LoginScreen.allClausesAccepted, profile["termsAcceptance"])

        val login = Driver.next()
        assertTrue(login is LoginActivity)
        // The button is looked up null-safely, so the wait keeps polling until the form is laid
        // out and visible.
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        // The form holds the new account; until its mailed link confirms it, the backend refuses it.
        assertEquals(email, login.findViewById<EditText>(R.id.username_edit_text).text.toString())
        login.findViewById<View>(R.id.login_button).performClick()
        // Even with the right password, the unconfirmed account gets only the generic login error.
        assertEquals(login.getString(R.string.generic_login_error), Driver.dialogText())
    }

    @Test
    fun theTermsOutliveARotation() {
        val before = Driver.start(SignUpActivity::class.java)
        Driver.waitFor("the terms") { LoginScreen.termsShown(before) }
        // The recreated activity must still show the terms, or acceptTerms has nothing to accept
        // and the wait below never sees the container GONE.
        val signUp = Driver.recreate(before)
        LoginScreen.acceptTerms(signUp)
        Driver.waitFor("the form") { signUp.findViewById<View>(R.id.signup_terms_container).visibility == View.GONE }
    }

    @Test
    fun mailedLinkConfirmsTheAccount() {
        val signUp = Driver.start(SignUpActivity::class.java)
        LoginScreen.acceptTerms(signUp)
        register(signUp, email, password)
        Driver.dialogText()
        // In Backend both values are null for an unknown email, and the uid is also null once the
        // account is confirmed, so these reads need the registration to have reached it.
        val uid = backend.confirmationUid(email)
        val code = backend.confirmationCode(email)

        // A wrong code still opens the login screen, which shows the verification error and leaves
        // the account unconfirmed for the next link.
        val wrong = Driver.openLink("https://iot.vendor.example/confirm?uid=$uid&code=wrong")
        assertTrue(wrong is LoginActivity)
        assertEquals(wrong.getString(R.string.user_verification_error), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)

        // The same uid with the mailed code confirms the account; Backend then drops the code.
        val login = Driver.openLink("https://iot.vendor.example/confirm?uid=$uid&code=$code")
        assertEquals(login.getString(R.string.user_successfully_verified), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        // A rotation does not send the used link again, which the backend would refuse.
        val rotated = Driver.recreate(login)
        // Gives a resent link time to be answered, so a refusal would already show when the dialog
        // text is checked.
        Driver.run(1000)
        assertNotEquals(rotated.getString(R.string.user_verification_error), Driver.dialogText())
        // The terms accepted at sign-up reached the backend: the login skips them.
        LoginScreen.logIn(rotated, email, password)
        // Reaching the main screen straight after login shows that no terms step was asked for.
        assertTrue(Driver.next() is MainActivity)
    }

    @Test
    fun registerBeforeTheTermsSendsNothing() {
        val signUp = Driver.start(SignUpActivity::class.java)
        Driver.waitFor("the terms") { LoginScreen.termsShown(signUp) }
        // A keyboard reaches the register button under the terms: nothing is sent until they are accepted.
        register(signUp, email, password)
        // The click was ignored: the terms still cover the form and the backend holds no profile
        // for the email.
        assertTrue(LoginScreen.termsShown(signUp))
        assertNull("no call", backend.profile(email))
        LoginScreen.acceptTerms(signUp)
        register(signUp, email, password)
        assertEquals(signUp.getString(R.string.user_registered_successfully), Driver.dialogText())
    }

    @Test
    fun signUpShowsTheFormErrorsAndTheTakenEmail() {
        val signUp = Driver.start(SignUpActivity::class.java)
        LoginScreen.acceptTerms(signUp)
        // A malformed email and a seven-character password, both rejected on the device.
        register(signUp, "not-an-email", "Short1!")
        // A malformed email gets the mandatory-field message, not a separate format message.
        assertEquals(signUp.getString(R.string.error_mandatory_field),
            signUp.findViewById<TextInputLayout>(R.id.register_email_inputLayout).error?.toString())
        assertEquals(signUp.getString(R.string.error_password_too_short, 10),
            signUp.findViewById<TextInputLayout>(R.id.register_password_inputLayout).error?.toString())
        // No dialog at all shows that validation stopped the request before any wait dialog
        // opened.
        assertNull("no call, no wait dialog", ShadowDialog.getLatestDialog())

        // The backend already holds an account for this email, so the same form, now valid, is
        // refused with a dialog.
        register(signUp, "user@example.com", password)
        assertEquals(signUp.getString(R.string.user_already_registered), Driver.dialogText())
    }
}
