/*
 * Tests the device Settings screen, and provides openDevice and openSettings, which the service
 * function tests also use. openDevice finds a device row by its name, opens the device screen and
 * waits for a text that comes with the device status; openSettings picks the toolbar item and
 * checks that Settings was started for a result. The tests cover the manuals, renaming and sharing
 * through the value dialog, filter mode and type, removal, and closing on a lost connection.
 * Backend failures are set up just before the actions they are meant to break.
 */
package com.obtalor.pga

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.obtalor.pga.screen.devicedetail.DeviceDetailActivity
import com.obtalor.pga.screen.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Taps the device named [name] in the device list of [main] and returns its screen once it shows
 * [ready] (by default the main filter's hours, which come with the device's status).
 */
internal fun openDevice(main: Activity = Driver.signIn(), name: String = "Kitchen hood", ready: String = "100 h left"): DeviceDetailActivity {
    val list = main.findViewById<ListView>(R.id.listview)
    // The wait comes first because rows exist only once the list has loaded its devices.
    Driver.waitFor("the device list") { Driver.texts(main).contains(name) }
    // Only rows currently attached to the list are searched, so the device must be among the
    // visible rows; first() throws if none of them shows the name.
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Driver.texts(it).contains(name) }
    row.findViewById<View>(R.id.item_info_layout).performClick()
    val detail = Driver.next() as DeviceDetailActivity
    // ready defaults to the main filter's hours. A caller whose device has no filters passes a
    // text the screen shows anyway; the guest test passes the device name.
    Driver.waitFor("the device screen showing $ready") { Driver.texts(detail).contains(ready) }
    return detail
}

/** The device screen's toolbar item; Settings opens for a result. */
internal fun openSettings(detail: DeviceDetailActivity): SettingsActivity {
    // Clicks the menu item through the Robolectric shadow, without going through the toolbar view.
    shadowOf(detail).clickMenuItem(DeviceDetailActivity.SETTINGS_MENU_ITEM_ID)
    // Peeks at the request code without consuming the start before Driver.next takes the new
    // screen.
    assertEquals(SettingsActivity.OPEN_SETTINGS_REQ_CODE, shadowOf(detail).peekNextStartedActivityForResult().requestCode)
    return Driver.next() as SettingsActivity
}

class SettingsTest : AppTest() {

    /** Opens the rename or share dialog with [button], types [value] and presses OK. */
    private fun enter(settings: SettingsActivity, button: Int, value: String) {
        settings.findViewById<View>(button).performClick()
        // Gives the dialog time to show before ShadowDialog returns the latest one.
        Driver.run(100)
        // The latest dialog is taken to be the one just opened; the cast fails if it is not an
        // AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_value_editText).setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the work started by OK run before the caller checks its result.
        Driver.run(100)
    }

    /**
     * The device name as Settings shows it, read to see whether a rename was applied.
     */
    private fun name(settings: SettingsActivity) = settings.findViewById<TextView>(R.id.device_name_textview).text.toString()

    /** Comes back to [screen] as Android does once the screens above it have closed: it pauses and resumes. */
    private fun backTo(screen: Activity) {
        // Calls Activity's non-public performPause and performResume directly on the main screen;
        // the resume is what the removal test needs for the list to update.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, screen, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, screen, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
    }

    @Test
    fun settingsShowTheDeviceAndOpenItsManuals() {
        val settings = openSettings(openDevice())
        // A device with manuals lists all four entries together with its name and firmware line.
        assertTrue(Driver.texts(settings).containsAll(listOf("Kitchen hood", "Firmware v.2.4.1 (FW-A90-0241)",
            "Energy label", "Product sheet", "User manual", "Installation manual")))
        settings.findViewById<View>(R.id.user_manual_textView).performClick()
        val browser = Driver.nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The user manual opens as a view intent whose address is the backend's manuals base
        // followed by the model's file path.
        assertEquals(backend.manualsUrl() + "a90/user-manual.pdf", browser.dataString)
    }

    @Test
    fun aDeviceWithoutManualsOrFiltersShowsNeither() {
        // The guest's device shows no filter hours, so its screen counts as ready once it shows
        // its name.
        val settings = openSettings(openDevice(Driver.signIn("guest@example.com", "GuestPass2024"), "Guest's hood", "Guest's hood"))
        val texts = Driver.texts(settings)
        assertTrue(texts.containsAll(listOf("Guest's hood", "Firmware v.2.4.1 (FW-A90-0241)")))
        // Each hidden label is asserted on its own, with the label as the failure message.
        for (hidden in listOf("Energy label", "Product sheet", "User manual", "Installation manual", "Change filter", "Save"))
            assertFalse(hidden, texts.contains(hidden))
    }

    @Test
    fun renameSendsOnlyANewNonEmptyName() {
        val settings = openSettings(openDevice())
        // A single failed rename answer is set up, and it goes to whichever rename request comes
        // next.
        backend.failNext("POST", "/devices/HOOD-0001/rename", 500)
        enter(settings, R.id.rename_device_imageView, "Kitchen hood")
        enter(settings, R.id.rename_device_imageView, "")
        // Neither reached the backend: the failure is still armed for the first real rename.
        enter(settings, R.id.rename_device_imageView, "Hob hood")
        // The failed rename shows its error and leaves the old name on screen.
        assertEquals(settings.getString(R.string.rename_device_error), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Kitchen hood", name(settings))

        // The same rename now succeeds, since the single failure has been used up.
        enter(settings, R.id.rename_device_imageView, "Hob hood")
        assertEquals(settings.getString(R.string.settings_device_renamed_successfuly), Driver.dialogText())
        assertEquals("Hob hood", name(settings))
    }

    @Test
    fun theRenameDialogWorksAfterARotation() {
        val settings = openSettings(openDevice())
        settings.findViewById<View>(R.id.rename_device_imageView).performClick()
        Driver.run(100)
        // Driver.recreate rebuilds Settings as a rotation does. The dialog opened before it must
        // come back with the current name in its field and a working OK.
        val rotated = Driver.recreate(settings)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.dialog_value_editText)
        assertEquals("Kitchen hood", field.text.toString())
        field.setText("Hob hood")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The success dialog and the new name are read from the recreated activity, not the old
        // one.
        assertEquals(rotated.getString(R.string.settings_device_renamed_successfuly), Driver.dialogText())
        assertEquals("Hob hood", name(rotated))
    }

    @Test
    fun shareSendsTheDeviceToAValidAddressOnly() {
        val settings = openSettings(openDevice())
        enter(settings, R.id.share_imageView, "not-an-address")
        // An invalid address is refused with a toast, while a valid one gets the success dialog.
        assertEquals(settings.getString(R.string.email_error), ShadowToast.getTextOfLatestToast())
        enter(settings, R.id.share_imageView, "guest@example.com")
        assertEquals(settings.getString(R.string.settings_device_shared_successfuly), Driver.dialogText())
    }

    @Test
    fun filterSettingsAreSavedToTheDevice() {
        val settings = openSettings(openDevice())
        val types = settings.findViewById<View>(R.id.filter_types_container)
        // The filter types start shown, and choosing mode 1 hides them.
        assertTrue(types.isShown)
        settings.findViewById<View>(R.id.filter_mode1).performClick()
        assertFalse(types.isShown)
        settings.findViewById<View>(R.id.save_button).performClick()
        // The stored values are zero-based: mode 1 is saved as 0, mode 2 as 1, and filtering_type3
        // as type 2.
        Driver.waitFor("extraction mode on the device") { backend.deviceValue("HOOD-0001", "device.filterMode") == 0 }

        settings.findViewById<View>(R.id.filter_mode2).performClick()
        settings.findViewById<View>(R.id.filtering_type3).performClick()
        settings.findViewById<View>(R.id.save_button).performClick()
        Driver.waitFor("the third filter type on the device") { backend.deviceValue("HOOD-0001", "device.filterType") == 2 }
        assertEquals(1, backend.deviceValue("HOOD-0001", "device.filterMode"))

        // A save the device does not take shows the error, and its OK closes the screen.
        backend.failNext("POST", "/devices/HOOD-0001/set_value", 500)
        settings.findViewById<View>(R.id.save_button).performClick()
        assertEquals(settings.getString(R.string.command_execution_error), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        // OK on the error dialog closes Settings.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun removingTheDeviceReturnsToTheListWithoutIt() {
        val main = Driver.signIn()
        val detail = openDevice(main)
        val settings = openSettings(detail)
        settings.findViewById<View>(R.id.remove_imageView).performClick()
        assertEquals(settings.getString(R.string.delete_device_question), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        Driver.waitFor("the screen to close") { settings.isFinishing }
        // Removal finishes Settings with DELETED_DEVICE_RESPONSE_CODE, the code the device screen
        // acts on.
        assertEquals(SettingsActivity.DELETED_DEVICE_RESPONSE_CODE, shadowOf(settings).resultCode)

        // The result is handed to the device screen through its shadow, with Settings' own intent
        // and result code, and receiving it finishes the device screen.
        shadowOf(detail).receiveResult(settings.intent, shadowOf(settings).resultCode, null)
        assertTrue(detail.isFinishing)
        // The list drops the removed device once the main screen resumes.
        backTo(main)
        Driver.waitFor("the list without the device") { !Driver.texts(main).contains("Kitchen hood") }
    }

    @Test
    fun settingsCloseWhenTheConnectionDrops() {
        val settings = openSettings(openDevice())
        // Resetting the backend stands for the dropped connection, and Settings has to close by
        // itself afterwards.
        backend.reset()
        Driver.waitFor("the screen to close") { settings.isFinishing }
    }
}
