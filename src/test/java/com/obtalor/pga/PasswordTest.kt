/*
 * Covers password recovery and reset: the login screen's forgot-password link, the recovery form
 * with an unknown and a known address, and the reset screen opened from the mailed link. The reset
 * link is built from the token the test backend stored for the address, so
 * mailedLinkSetsANewPasswordThatLogsIn has to request recovery before opening it; the new password
 * is then proved by a login. askForMail and setPassword fill a field and press the form's button,
 * and each outcome is read from the dialog or field error that follows.
 */
package com.obtalor.pga

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.obtalor.pga.screen.changepassword.ChangePasswordActivity
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.screen.recoverpassword.RecoverPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PasswordTest : AppTest() {

    private fun askForMail(recover: Activity, email: String) {
        recover.findViewById<EditText>(R.id.recover_password_email_editText).setText(email)
        recover.findViewById<View>(R.id.recover_password_button).performClick()
    }

    private fun setPassword(change: Activity, password: String) {
        change.findViewById<EditText>(R.id.change_password_editText).setText(password)
        change.findViewById<View>(R.id.change_password_button).performClick()
    }

    @Test
    fun forgotPasswordLinkMailsAResetLink() {
        LoginScreen.open().findViewById<View>(R.id.login_forgot_password_textView).performClick()
        val recover = Driver.next()
        assertTrue(recover is RecoverPasswordActivity)
        askForMail(recover, "nobody@example.com")
        // An address the backend does not know gets the invalid-user dialog, which is dismissed
        // before the known address is tried on the same screen.
        assertEquals(recover.getString(R.string.recover_user_not_valid_error), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)

        askForMail(recover, "guest@example.com")
        assertEquals(recover.getString(R.string.password_recovered_successfully), Driver.dialogText())
        // Success is also checked on the backend side: a reset token now exists for the address.
        assertNotNull(backend.resetToken("guest@example.com"))
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        // OK on the success dialog closes the recovery screen.
        assertTrue(recover.isFinishing)
    }

    @Test
    fun mailedLinkSetsANewPasswordThatLogsIn() {
        askForMail(Driver.start(RecoverPasswordActivity::class.java), "guest@example.com")
        // The dialog text is read without a check before its button is pressed.
        Driver.dialogText()
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)

        // The link carries the address and the token the backend just stored, as the mail would;
        // Driver.openLink returns the screen the link opens.
        val change = Driver.openLink("https://iot.vendor.example/reset-password?email=guest@example.com&token=${backend.resetToken("guest@example.com")}")
        assertTrue(change is ChangePasswordActivity)
        // The address field is filled from the link's email parameter.
        assertEquals("guest@example.com", change.findViewById<EditText>(R.id.email_editText).text.toString())
        setPassword(change, "Brand-New-2025")
        assertEquals(change.getString(R.string.password_changed_successfully), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)

        // OK on the success dialog leads to the login screen, where the new password is then used.
        val login = Driver.next()
        assertTrue(login is LoginActivity)
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        LoginScreen.logIn(login, "guest@example.com", "Brand-New-2025")
        // The guest has not accepted the terms yet, so a passed login shows them.
        Driver.waitFor("the login to pass") { LoginScreen.termsShown(login) }
    }

    @Test
    fun resetLinkRefusesAShortPasswordAndAStaleToken() {
        // The token here is one the backend never issued. It is refused only on the second submit,
        // because the first one fails the length check before any request.
        val change = Driver.openLink("https://iot.vendor.example/reset-password?email=guest@example.com&token=stale")
        setPassword(change, "Short1!")
        // error_password_too_short takes the minimum length as its argument, here 10, so the
        // 7-character password is rejected in the field itself.
        assertEquals(change.getString(R.string.error_password_too_short, 10),
            change.findViewById<TextInputLayout>(R.id.change_password_inputLayout).error?.toString())
        assertNull("no call, no wait dialog", ShadowDialog.getLatestDialog())

        setPassword(change, "Brand-New-2025")
        // A long enough password reaches the backend, which refuses the stale token with the
        // change error.
        assertEquals(change.getString(R.string.password_change_error), Driver.dialogText())
    }
}
