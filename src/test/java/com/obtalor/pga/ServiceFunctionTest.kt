/*
 * Tests the filter service function screen, opened from the device screen's filter widget or from
 * Settings. The hold-to-move buttons are driven with raw touch events. Each outcome is read back
 * as a device value on the test backend, so the steps wait for backend.deviceValue to reach the
 * expected number. The confirm helper must run right after the tap that asks for the screen,
 * because it reads that dialog and returns the activity it starts.
 */
package com.obtalor.pga

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.obtalor.pga.screen.servicefnc.ServiceFncActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ServiceFunctionTest : AppTest() {

    /**
     * Current value of a named property of HOOD-0001 on the test backend. The command comes back
     * as 1.0, 2.0 or 0.0, and the worn flags as 1 or 0.
     */
    private fun value(id: String) = backend.deviceValue("HOOD-0001", id)

    /** Presses [button] down or lets it go, as a finger does. */
    private fun touch(screen: ServiceFncActivity, button: Int, action: Int) {
        // Down time and event time are both now; the point 10,10 lies inside the button as long as
        // it is at least that large.
        val now = SystemClock.uptimeMillis()
        screen.findViewById<View>(button).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /** The dialog that asks for the hood to be off, confirmed: the service function opens. */
    private fun confirm(): ServiceFncActivity {
        // The security message must be the dialog showing. Its positive button starts the service
        // screen, and the cast fails the test if another screen opens.
        assertEquals(Driver.app.getString(R.string.filter_security_message), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        return Driver.next() as ServiceFncActivity
    }

    @Test
    fun theWornFilterIsMovedWhileHeldAndResolved() {
        val detail = openDevice()
        // The secondary filter's resolve button is shown while its worn flag is 1 and hidden once
        // it is 0, as the last wait checks.
        val secondary = detail.findViewById<View>(R.id.secondary_filter)
        val resolve = secondary.findViewById<View>(R.id.filter_resolve_button)
        assertTrue(resolve.isShown)
        resolve.performClick()
        val screen = confirm()
        // The screen learns which filter to handle from EXTRA_FILTER_KEY; the default of -1 makes
        // a missing extra fail the check.
        assertEquals(ServiceFncActivity.SECOND_FILTER, screen.intent.getIntExtra(ServiceFncActivity.EXTRA_FILTER_KEY, -1))

        // Open sends command 1.0 and close sends 2.0 while held, and each release sends 0.0 to
        // stop.
        for ((button, command) in listOf(R.id.change_filter_open_action to 1.0, R.id.change_filter_close_action to 2.0)) {
            touch(screen, button, MotionEvent.ACTION_DOWN)
            Driver.waitFor("command $command") { value("device.serviceFunctionCmd") == command }
            touch(screen, button, MotionEvent.ACTION_UP)
            Driver.waitFor("the stop") { value("device.serviceFunctionCmd") == 0.0 }
        }
        // A gesture the system cancels instead of a release stops the filter too.
        touch(screen, R.id.change_filter_open_action, MotionEvent.ACTION_DOWN)
        Driver.waitFor("command 1.0") { value("device.serviceFunctionCmd") == 1.0 }
        touch(screen, R.id.change_filter_open_action, MotionEvent.ACTION_CANCEL)
        Driver.waitFor("the stop after a cancel") { value("device.serviceFunctionCmd") == 0.0 }

        // A command the backend refuses shows its error.
        backend.failNext("POST", "/devices/HOOD-0001/set_value", 500)
        screen.findViewById<View>(R.id.change_filter_resolve_action).performClick()
        Driver.waitFor("the error") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.command_execution_error) }
        // The refused request leaves the worn flag at 1 on the backend.
        assertEquals(1, value("device.filter2.worn"))

        // The same button, with no failure set up, now clears the second filter's worn flag.
        screen.findViewById<View>(R.id.change_filter_resolve_action).performClick()
        Driver.waitFor("the second filter resolved") { value("device.filter2.worn") == 0 }
        // The widget on the device screen, found before the service screen opened, updates to hide
        // its resolve button.
        Driver.waitFor("the widget without the warning") { !resolve.isShown }
    }

    @Test
    fun changeFilterInSettingsNeedsTheServiceFunction() {
        val settings = openSettings(openDevice())
        // The device reports filter 1 as worn while Settings is open.
        backend.deviceReports("HOOD-0001", "device.filter1.worn", 1)
        settings.findViewById<View>(R.id.change_filter_imageView).performClick()
        val screen = confirm()
        screen.findViewById<View>(R.id.change_filter_resolve_action).performClick()
        Driver.waitFor("the first filter resolved") { value("device.filter1.worn") == 0 }

        // The hood now reports the service function as off, and Driver.run(500) gives the open
        // screens time to receive that.
        backend.deviceReports("HOOD-0001", "device.serviceFunctionEn", 0)
        Driver.run(500)
        // While the hood has the service function off, holding a button sends nothing ...
        touch(screen, R.id.change_filter_open_action, MotionEvent.ACTION_DOWN)
        Driver.run(1000)
        // Held through Driver.run(1000), the button still leaves the command at 0.0.
        assertEquals(0.0, value("device.serviceFunctionCmd"))
        // ... and Settings asks for the hood to be switched off instead of opening the screen.
        settings.findViewById<View>(R.id.change_filter_imageView).performClick()
        assertEquals(settings.getString(R.string.filter_turn_off_hood), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        // The dialog's OK starts no new screen, and the service screen already open stays.
        assertNull(Driver.nextIntent())
        assertFalse(screen.isFinishing)
    }
}
