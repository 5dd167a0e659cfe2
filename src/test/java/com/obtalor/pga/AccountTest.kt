/*
 * Robolectric tests of the account screen: loading and saving the profile, the mandatory-field
 * check, and deleting the account, both when it succeeds and when the backend fails. Each test
 * signs in through Driver, opens the account section and waits until the profile has reached the
 * form. The backend inherited from AppTest holds the data and can be told with failNext to fail
 * one request.
 */
package com.obtalor.pga

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.services.ServiceSession
import com.obtalor.pga.services.store.SerializerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AccountTest : AppTest() {

    private fun accountScreen(): Activity {
        val main = Driver.signIn()
        openSection(main, R.string.account_window_title)
        // The first name showing "Anna" is the sign that the profile data has reached the form.
        Driver.waitFor("the profile") { main.findViewById<EditText>(R.id.account_first_name_editText)?.text.toString() == "Anna" }
        return main
    }

    private fun field(main: Activity, id: Int) = main.findViewById<EditText>(id)

    @Test
    fun accountShowsTheProfileAndSavesTheEditedOne() {
        val main = accountScreen()
        val spinner = main.findViewById<Spinner>(R.id.country_spinner)
        assertEquals("Germany", spinner.selectedItem)
        assertTrue(Driver.texts(main).containsAll(listOf("user@example.com", "Anna", "Berg", "1 Main Street", "10115", "+49301234567")))

        field(main, R.id.account_address_editText).setText("5 Lake Road")
        field(main, R.id.account_phone_editText).setText("+39061234567")
        // The spinner is searched for the position holding "Italy"; first throws if the list lacks
        // it.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "Italy" })
        main.findViewById<View>(R.id.account_button).performClick()
        // The latest dialog closing is taken as the end of the save request.
        Driver.waitFor("the save") { !ShadowDialog.getLatestDialog().isShowing }

        // Leaving for the device section and coming back reloads the form, so the checks below
        // read what was kept, not just the text typed before.
        openSection(main, R.string.device_window_title)
        openSection(main, R.string.account_window_title)
        Driver.waitFor("the saved profile") { field(main, R.id.account_address_editText).text.toString() == "5 Lake Road" }
        assertEquals("+39061234567", field(main, R.id.account_phone_editText).text.toString())
        assertEquals("Italy", main.findViewById<Spinner>(R.id.country_spinner).selectedItem)
    }

    @Test
    fun anEmptyMandatoryFieldShowsItsError() {
        val main = accountScreen()
        field(main, R.id.account_zip_code_editText).setText("")
        main.findViewById<View>(R.id.account_button).performClick()
        // No wait is needed: the error is expected on the field right after the click, before any
        // request.
        assertEquals(main.getString(R.string.error_mandatory_field), field(main, R.id.account_zip_code_editText).error)
    }

    @Test
    fun deletingTheAccountLogsOutAndOpensTheLogin() {
        val main = accountScreen()
        main.findViewById<View>(R.id.delete_account_button).performClick()
        assertEquals(main.getString(R.string.account_delete_message), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)

        val login = Driver.next()
        assertTrue(login is LoginActivity)
        assertTrue(main.isFinishing)
        // Both the stored credentials and the in-memory session must be cleared.
        assertNull(SerializerService(Driver.app).deserializeCredentials())
        assertNull(ServiceSession.INSTANCE.credentials)

        // The backend no longer knows the account.
        Driver.waitFor("the login form") { login.findViewById<View>(R.id.login_button)?.isShown == true }
        login.findViewById<EditText>(R.id.username_edit_text).setText("user@example.com")
        login.findViewById<EditText>(R.id.password_edit_text).setText("Kitchen2024!")
        login.findViewById<View>(R.id.login_button).performClick()
        assertEquals(login.getString(R.string.error_wrong_credentials), Driver.dialogText())
    }

    @Test
    fun aFailedDeleteKeepsTheUserSignedIn() {
        val main = accountScreen()
        // Only the next DELETE of /api/me answers 500.
        backend.failNext("DELETE", "/api/me", 500)
        main.findViewById<View>(R.id.delete_account_button).performClick()
        // The confirmation text is read only so the dialog is there before its button is pressed.
        Driver.dialogText()
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(main.getString(R.string.update_profile_error), Driver.dialogText())
        assertFalse(main.isFinishing)
        // The stored credentials stay, so the user remains signed in.
        assertEquals("user@example.com", SerializerService(Driver.app).deserializeCredentials()?.email)
    }
}
