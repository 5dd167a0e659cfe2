/*
 * Robolectric tests of the hood's device screen. They sign in, open the hood, and drive its
 * switches, buttons, sliders, filter and timer widgets the way a user would. Each test then polls
 * the backend until the hood holds the sent value, or polls the screen until it shows the hood's
 * new state. Widgets are located by class through a depth-first search of the window, and seek
 * bars receive synthetic touch events. fanWidget builds a fan-speed widget outside the screen's
 * own setup. It feeds the widget a device with a chosen speed range through a proxy repository and
 * records every value the widget sends.
 */
package com.obtalor.pga

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.obtalor.pga.dialog.TimerFragmentDialog
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityType
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.model.capability.NumberCapability
import com.obtalor.pga.model.capability.NumberCapabilityValue
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.screen.servicefnc.ServiceFncActivity
import com.obtalor.pga.widget.BaseWidget
import com.obtalor.pga.widget.CapabilityChangeListener
import com.obtalor.pga.widget.ControlButtonsWidget
import com.obtalor.pga.widget.ControlSliderWidget
import com.obtalor.pga.widget.FeatureSwitchTimerWidget
import com.obtalor.pga.widget.FeatureSwitchWidget
import com.obtalor.pga.widget.FilterStatusWidget
import com.obtalor.pga.widget.OnOffSwitchWidget
import com.obtalor.pga.widget.model.ControlButtons
import com.obtalor.pga.widget.model.ControlSlider
import com.obtalor.pga.widget.model.WidgetConfig
import com.obtalor.pga.widget.model.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class DeviceControlTest : AppTest() {

    private val hood = "HOOD-0001"
    /**
     * Set by openHood so that a test can press back from the hood to the main screen; reading it
     * before openHood throws.
     */
    private lateinit var main: Activity

    /** The hood's screen once its status has arrived. */
    private fun openHood(): Activity = openDevice(Driver.signIn().also { main = it }, ready = "120 W")

    /**
     * Returns the first view of class T in depth-first order of the window, and throws when the
     * screen has none.
     */
    private inline fun <reified T : View> Activity.widget(): T = find(window.decorView, T::class.java)!!

    private fun <T : View> find(view: View, cls: Class<T>): T? {
        // The node is checked before its children, so an outer match hides any nested one; the
        // return inside let ends the whole search at the first hit.
        if (cls.isInstance(view)) return cls.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), cls)?.let { return it }
        return null
    }

    /**
     * The comparison uses ==, so the value's boxed type matters: the hood holds device.onOff as
     * Int 1 but device.fanSpeed as Double 4.0, and passing Int 4 for the speed would never match.
     */
    private fun waitForValue(id: String, value: Any) =
        Driver.waitFor("$id = $value on the hood") { backend.deviceValue(hood, id) == value }

    /** A finger tapping the bar at [fraction] of its length. */
    private fun tap(bar: SeekBar, fraction: Float) {
        // Maps fraction onto the track between the paddings, e.g. width 200 and padding 10 on each
        // side give x = 10 + 0.8 * 180 = 154 for 0.8; 0 is the left end and 1 the right.
        val x = bar.paddingLeft + fraction * (bar.width - bar.paddingLeft - bar.paddingRight)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same x, 50 ms apart and at half the bar's height, form the tap;
        // both events share the down time t.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

    private fun timerDialog(detail: Activity): View {
        var view: View? = null
        Driver.waitFor("the timer dialog") {
            // lastOrNull picks the most recently added TimerFragmentDialog, so an older one still
            // held by the manager is not returned; the view found is kept in the captured var for
            // the return.
            view = (detail as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<TimerFragmentDialog>().lastOrNull()?.view
            view?.isShown == true
        }
        // Returns the fragment's content view, not the Dialog, so callers look up the timer's
        // buttons in it directly.
        return view!!
    }

    @Test
    fun openingTheHoodShowsItsStatusAndLeavingDisconnects() {
        val detail = openHood()
        // Texts come in layout order; --:--:-- is the header and boost timers with nothing
        // running.
        assertEquals(
            listOf(
                "Hood A90", "Kitchen hood", "On", "120 W", "--:--:--",
                "Fan", "Speed", "OFF", "1", "2", "3", "4", "Fan boost", "--:--:--", "Boost", "--:--:--",
                "Light", " 0 %", " 100 %", "Automatic mode", "75.0 IAQ",
                "Power consumption", "120 W", "Air quality", "640 ppm", "21 °C", "75 IAQ", "45 %",
                "Filter", "100 h left", "Filter", "FCRL-AE filter", "0 h left", "Reset"
            ),
            Driver.texts(detail)
        )
        assertFalse(detail.findViewById<SwitchCompat>(R.id.hood_power_switchCompat).isChecked)
        val buttons = detail.widget<ControlButtonsWidget>().findViewById<ViewGroup>(R.id.button_container)
        // Five buttons, OFF then 1 to 4, so index 2 selected means fan speed 2.
        assertEquals(listOf(false, false, true, false, false), (0 until buttons.childCount).map { buttons.getChildAt(it).isSelected })
        // The first ControlSliderWidget on the screen is the light's, at 50 % in the seed.
        assertEquals(50, detail.widget<ControlSliderWidget>().findViewById<SeekBar>(R.id.control_slider_seekbar).progress)
        // Opening the screen gives exactly one broker connection, which the back navigation below
        // must close.
        assertEquals(1, backend.mqttConnections())

        Driver.back(detail, main)
        // The disconnect happens after the screen is gone, so the count is polled rather than
        // checked right after back.
        Driver.waitFor("the app to leave the broker") { backend.mqttConnections() == 0 }
    }

    @Test
    fun aHoodShowsOnlyTheWidgetsOfItsCapabilities() {
        val detail = openDevice(Driver.signIn("guest@example.com", "GuestPass2024"), "Guest's hood", "Guest's hood")
        val buttons = detail.widget<ControlButtonsWidget>().findViewById<ViewGroup>(R.id.button_container)
        // Waits for OFF (index 0) to be selected, which only happens once the guest hood's status
        // has arrived, before reading the texts.
        Driver.waitFor("the hood's status") { buttons.getChildAt(0).isSelected }
        // The guest hood's texts stop after the fan buttons: no light, auto mode, power, air
        // quality or filter widgets appear for it.
        assertEquals(listOf("Hood A90", "Guest's hood", "On", "Fan", "Speed", "OFF", "1", "2", "3", "4"), Driver.texts(detail))
    }

    @Test
    fun eachWidgetSendsTheUsersChangeAndShowsTheHoodsNewState() {
        val detail = openHood()
        detail.findViewById<SwitchCompat>(R.id.hood_power_switchCompat).performClick()
        waitForValue("device.onOff", 1)

        val buttons = detail.widget<ControlButtonsWidget>().findViewById<ViewGroup>(R.id.button_container)
        // Index 4 is speed 4, sent as a Double.
        buttons.getChildAt(4).performClick()
        waitForValue("device.fanSpeed", 4.0)
        // The selection moves only when the hood's new state comes back, so both the new and the
        // old button are polled.
        Driver.waitFor("speed 4 to be selected") { buttons.getChildAt(4).isSelected && !buttons.getChildAt(2).isSelected }

        val slider = detail.widget<ControlSliderWidget>().findViewById<SeekBar>(R.id.control_slider_seekbar)
        // The light's slider stays disabled while the light is off; it is enabled only after the
        // light switch below has taken effect.
        assertFalse(slider.isEnabled)
        detail.widget<OnOffSwitchWidget>().findViewById<SwitchCompat>(R.id.onoff_widget_switch).performClick()
        waitForValue("device.light", 1)
        Driver.waitFor("the light to enable its slider") { slider.isEnabled }
        // A tap at 0.8 of the track gives an intensity of 80.0 on the hood.
        tap(slider, 0.8f)
        waitForValue("device.lightIntensity", 80.0)

        // The auto-mode switch sets device.autoMode, and the timer variant of the switch sets
        // device.boost.
        detail.widget<FeatureSwitchWidget>().findViewById<SwitchCompat>(R.id.feature_switch).performClick()
        waitForValue("device.autoMode", 1)
        detail.widget<FeatureSwitchTimerWidget>().findViewById<SwitchCompat>(R.id.feature_switch).performClick()
        waitForValue("device.boost", 1)
    }

    /**
     * [widget] on the hood's screen, built from [config] for a hood whose fan speeds run from [min] to [max]
     * (the seed's run from 0 to 4); the values it sends go to [sent].
     */
    private fun <T : BaseWidget> fanWidget(detail: Activity, widget: T, config: WidgetConfig, min: Double, max: Double, sent: MutableList<Any?>): T {
        // The device has the fan speed as its only capability, bounded by min and max.
        val device = Device(hood, true, "Kitchen hood", capabilities = listOf(NumberCapability("device.fanSpeed", CapabilityType.NUMBER, min, min, max)))
        widget.deviceId = hood
        // Every call on this proxy returns the device, whatever the method, including equals and
        // hashCode.
        widget.repository = Proxy.newProxyInstance(Repository::class.java.classLoader, arrayOf(Repository::class.java)) { _, _, _ -> device } as Repository
        widget.capabilityChangeListener = object : CapabilityChangeListener {
            // Only single-value changes are recorded; batch changes are dropped, so sent shows
            // just what the widget sent one value at a time.
            override fun onCapabilityValueChange(value: CapabilityValue<*>) { sent += value.value }
            override fun onCapabilityValuesChange(values: List<CapabilityValue<*>>) {}
        }
        // Visibility is forced before onCreateWidget because the widget builds its views from the
        // config.
        config.visibility = View.VISIBLE
        widget.onCreateWidget(config)
        // Attaching the widget to the live activity lets performClick and the touch events on its
        // bar reach it.
        detail.addContentView(widget, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return widget
    }

    @Test
    fun fanWidgetsFollowTheSpeedRangeOfTheirHood() {
        val detail = openHood()
        val sent = mutableListOf<Any?>()
        val config = ControlButtons(WidgetType.CONTROL_BUTTONS, null, "device.fanSpeed", "widget_fan_off", "widget_fan_off", "widget_fan_on")
        // Wraps a speed in the one-item list that updateWidget takes when the hood reports its
        // state.
        val speed = { value: Int -> listOf(NumberCapabilityValue.createNumberCapabilityValue(hood, "device.fanSpeed", value)) }
        // An on/off fan: two buttons.
        val onOff = fanWidget(detail, ControlButtonsWidget(detail), config, 0.0, 1.0, sent).findViewById<ViewGroup>(R.id.button_container)
        onOff.getChildAt(1).performClick()
        // Speeds 1 to 3: each button shows, selects and sends its own speed.
        val widget = fanWidget(detail, ControlButtonsWidget(detail), config, 1.0, 3.0, sent)
        val buttons = widget.findViewById<ViewGroup>(R.id.button_container)
        // With a minimum of 1 there is no OFF button: the buttons are labelled 1 to 3.
        assertEquals(listOf("1", "2", "3"), Driver.texts(buttons))
        widget.updateWidget(speed(2))
        Driver.waitFor("speed 2 to be selected") { buttons.getChildAt(1).isSelected }
        assertEquals(listOf(false, true, false), (0 until buttons.childCount).map { buttons.getChildAt(it).isSelected })
        // Index 2 sends speed 3.0.
        buttons.getChildAt(2).performClick()
        // A slider with a tick for each speed.
        val slider = fanWidget(detail, ControlSliderWidget(detail), ControlSlider(WidgetType.CONTROL_SLIDER, null, "device.fanSpeed", null, true), 1.0, 3.0, sent)
        val bar = slider.findViewById<SeekBar>(R.id.control_slider_discrete_seekbar)
        slider.updateWidget(speed(2))
        // The discrete bar counts from the minimum, so speed 2 on a 1 to 3 range is progress 1 and
        // the bar's max is 3 - 1 = 2.
        Driver.waitFor("the slider to show speed 2") { bar.progress == 1 }
        assertEquals(2, bar.max)
        tap(bar, 1f)
        // Only the three clicks and the tap sent values: 1.0 from the on/off widget, and 3.0 from
        // both button index 2 and the bar's far end. The updateWidget calls added nothing.
        assertEquals(listOf(1.0, 3.0, 3.0), sent)
    }

    @Test
    fun resolvingAWornFilterGoesThroughTheServiceFunction() {
        val detail = openHood()
        // The secondary filter is the worn one (0 h left in the seed), which is why it shows a
        // resolve button.
        val secondary = detail.widget<FilterStatusWidget>().findViewById<View>(R.id.secondary_filter)
        val resolve = secondary.findViewById<View>(R.id.filter_resolve_button)
        assertTrue(resolve.isShown)
        resolve.performClick()
        assertEquals(detail.getString(R.string.filter_security_message), Driver.dialogText())
        // Confirming the warning dialog is what starts the service function screen; declining
        // would start no activity, and Driver.next would time out.
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
        val fnc = Driver.next()
        assertTrue(fnc is ServiceFncActivity)
        fnc.findViewById<View>(R.id.change_filter_resolve_action).performClick()
        // The hood's worn flag drops to 0, and then the resolve button hides once the new state
        // reaches the widget.
        waitForValue("device.filter2.worn", 0)
        Driver.waitFor("the filter to show as resolved") { !resolve.isShown }
    }

    @Test
    fun theHeaderTimerStartsCountsDownAndStops() {
        val detail = openHood()
        val timer = detail.findViewById<TextView>(R.id.hood_timer_textView)
        assertEquals("--:--:--", timer.text.toString())
        timer.performClick()
        var dialog = timerDialog(detail)
        val minutes = dialog.findViewById<TextView>(R.id.timer_time_textView)
        assertEquals("15 min", minutes.text.toString())
        dialog.findViewById<View>(R.id.timer_add_button).performClick()
        // Each press of the add button adds one minute to the default of 15.
        assertEquals("16 min", minutes.text.toString())
        dialog.findViewById<View>(R.id.timer_start_button).performClick()
        // The duration is sent in seconds: 16 min is 960.0.
        waitForValue("device.timerValue", 960.0)
        waitForValue("device.timer.active", 1)
        // The header counts down from the start, and again from the hood's status once it comes.
        Driver.waitFor("the countdown") { timer.text.toString() == "00:15:58" }

        // With a timer running, the header opens the dialog in its stop mode, which carries the
        // disable message.
        timer.performClick()
        dialog = timerDialog(detail)
        assertTrue(Driver.texts(dialog).contains(detail.getString(R.string.device_timer_dialog_disable_message)))
        dialog.findViewById<View>(R.id.timer_stop_button).performClick()
        waitForValue("device.timer.active", 0)
        Driver.waitFor("the countdown to stop") { timer.text.toString() == "--:--:--" }
    }

    @Test
    fun aRotationClosesTheTimerDialogAndTheHeaderOpensItAgain() {
        val detail = openHood() as FragmentActivity
        detail.findViewById<View>(R.id.hood_timer_textView).performClick()
        timerDialog(detail)
        // After the activity is rebuilt, 300 ms are run so any restored fragment has time to
        // reappear before the check.
        val rotated = Driver.recreate(detail)
        Driver.run(300)
        assertTrue(rotated.supportFragmentManager.fragments.none { it is TimerFragmentDialog })
        rotated.findViewById<View>(R.id.hood_timer_textView).performClick()
        // The dialog opened from the rebuilt activity must still reach the hood, as shown by the
        // active flag.
        timerDialog(rotated).findViewById<View>(R.id.timer_start_button).performClick()
        waitForValue("device.timer.active", 1)
    }

    @Test
    fun aHoodThatNeverAnswersShowsTheCommandError() {
        backend.setDeviceSilent(true)
        val detail = openDevice(ready = "Kitchen hood")
        // Waits up to 30 s, instead of the default 15 s, for the command error dialog to appear.
        assertEquals(detail.getString(R.string.command_execution_error), Driver.dialogText(timeoutMs = 30_000))
    }

    @Test
    fun aBrokerThatRefusesShowsTheConnectionError() {
        backend.setBrokerRefusing(true)
        val detail = openDevice(ready = "Kitchen hood")
        // A refused broker connection shows the connection error rather than the command error.
        assertEquals(detail.getString(R.string.mqtt_connection_error), Driver.dialogText())
    }
}
