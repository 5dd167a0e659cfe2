/*
 * Drives the main screen's device list, navigation drawer, row swipe-to-delete and pull-to-refresh
 * through real view calls and touch events. Each test begins with deviceList, which signs in and
 * waits for the seeded device to appear. The top-level helpers openSection, drag and pullToRefresh
 * turn user gestures into view calls; drag feeds a down, ten moves and an up through
 * dispatchTouchEvent. Failure tests call backend.failNext before the gesture, so the matching
 * request fails and its error dialog is read back through Driver.dialogText.
 */
package com.obtalor.pga

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obtalor.pga.screen.adddevice.AddDeviceActivity
import com.obtalor.pga.screen.devicedetail.DeviceDetailActivity
import com.obtalor.pga.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Opens a section of the main screen from its drawer, as a user taps its entry. */
fun openSection(main: Activity, title: Int) {
    // The drawer is opened first so its navigation view holds the entries, and Driver.run(300)
    // gives the opening time before they are searched.
    main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
    Driver.run(300)
    // The entry is matched by exact label text in the navigation view; the non-null assertion
    // fails the test here if no view carries that text.
    var entry: View = findText(main.findViewById(R.id.nav_view), main.getString(title))!!
    // The label itself may not handle clicks, so this climbs to the first clickable ancestor, the
    // view a tap on the label would reach.
    while (!entry.isClickable) entry = entry.parent as View
    entry.performClick()
    // The section counts as open only when the activity title equals the entry's label, so each
    // section must set its title to the same string as its drawer entry.
    Driver.waitFor("the section ${main.getString(title)}") { main.title == main.getString(title) }
}

/**
 * Depth-first search for a TextView whose text equals text exactly. Children are tried in index
 * order and the first match wins, so a matching label inside an earlier child shadows one in a
 * later child.
 */
private fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** A finger drag across [view], sideways from x [from] to x [to], or down from y [from] to y [to] when [vertical]. */
private fun drag(view: View, from: Float, to: Float, vertical: Boolean = false) {
    // Every event shares this one down time, which ties them together as a single gesture; each
    // event still gets its own current event time.
    val t = SystemClock.uptimeMillis()
    // The fixed axis stays at the view's centre: for a vertical drag x is half the width and p is
    // y, otherwise y is half the height and p is x.
    fun ev(action: Int, p: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action,
        if (vertical) view.width / 2f else p, if (vertical) p else view.height / 2f, 0)
    view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, from))
    // Ten evenly spaced moves. For from 10 and to 110 they land at 20, 30, … 110, so the last move
    // already reaches the end point before the up.
    for (i in 1..10) view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10))
    view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, to))
    // Lets animations started by the release run before the caller checks the result.
    Driver.run(500)
}

/**
 * A pull down the list far enough to refresh. Android's draw pass ends the spinner's animation and
 * tells the spinner so, which starts the refresh; Robolectric runs the animation without drawing
 * and does not tell the view, so that last step is done here.
 */
private fun pullToRefresh(layout: SwipeRefreshLayout) {
    // The spinner is taken to be the first child that is not the list, which relies on the layout
    // holding only those two children.
    val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it.id != R.id.listview }
    // Pulls from 10 px below the top to the layout's full height, along its horizontal centre.
    drag(layout, 10f, layout.height.toFloat(), vertical = true)
    // View.onAnimationEnd is protected, so it is called through reflection with isAccessible set;
    // it must come after the drag, once the pull has started the spinner's animation.
    View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
}

class MainScreenTest : AppTest() {

    /**
     * Signs in, checks that the landing screen is MainActivity, and waits for the seeded device so
     * the list rows exist before a test touches them.
     */
    private fun deviceList(): Activity {
        val main = Driver.signIn()
        assertTrue(main is MainActivity)
        Driver.waitFor("the device list") { Driver.texts(main).contains("Kitchen hood") }
        return main
    }

    @Test
    fun drawerSwitchesBetweenDevicesAccountAndSupport() {
        val main = deviceList()
        // The device list is the default section, so the title starts as the devices title; the
        // last openSection then shows that the drawer can return to it.
        assertEquals(main.getString(R.string.device_window_title), main.title)
        openSection(main, R.string.account_window_title)
        Driver.waitFor("the profile") { Driver.texts(main).contains("Anna") }
        openSection(main, R.string.menu_support)
        Driver.waitFor("the manuals") { Driver.texts(main).contains("Filter care") }
        openSection(main, R.string.device_window_title)
        Driver.waitFor("the device list again") { Driver.texts(main).contains("Kitchen hood") }
    }

    @Test
    fun deviceListShowsTheDevicesAndOpensTheTappedOneAndAddDevice() {
        val main = deviceList()
        val row = main.findViewById<ListView>(R.id.listview).getChildAt(0)
        // The info layout's texts are compared as an ordered list, so a missing, extra or
        // reordered label fails.
        assertEquals(listOf("Kitchen hood", "Hood", "Hood A90"), Driver.texts(row.findViewById(R.id.item_info_layout)))

        main.findViewById<View>(R.id.add_device_button).performClick()
        // Add device is checked only through the intent it starts, by component class, without
        // opening that screen.
        assertEquals(AddDeviceActivity::class.java.name, Driver.nextIntent()!!.component!!.className)

        row.findViewById<View>(R.id.item_info_layout).performClick()
        // The row tap starts the device screen, whose title is the model, not the name shown first
        // in the row.
        val detail = Driver.next()
        assertTrue(detail is DeviceDetailActivity)
        assertEquals("Hood A90", detail.title)
    }

    /** Swipes the first row aside, taps the delete action it reveals and confirms. */
    private fun swipeAndDeleteFirstRow(main: Activity) {
        val row = main.findViewById<ListView>(R.id.listview).getChildAt(0)
        // A right-to-left drag from 20 px inside the right edge to 20 px from the left edge, along
        // the row's middle, reveals the row's actions.
        drag(row, row.width - 20f, 20f)
        val delete = row.findViewById<View>(R.id.delete_layout)
        // isShown also requires every ancestor to be visible, so this proves the swipe revealed
        // the delete layout rather than just leaving it in the hierarchy.
        assertTrue(delete.isShown)
        delete.performClick()
        // Deletion goes through a confirmation dialog, whose text is checked before its positive
        // button is pressed.
        assertEquals(main.getString(R.string.delete_device_question), Driver.dialogText())
        Driver.pressDialog(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun swipingARowAndConfirmingEvictsTheDevice() {
        val main = deviceList()
        swipeAndDeleteFirstRow(main)
        // The test waits for the name to vanish rather than asserting right after the
        // confirmation.
        Driver.waitFor("the device to leave the list") { !Driver.texts(main).contains("Kitchen hood") }
    }

    @Test
    fun aRefusedEvictionShowsItsErrorAndKeepsTheDevice() {
        val main = deviceList()
        // Sets up a single 400 answer for this device's evict request, so the confirmation that
        // follows sends a request that fails.
        backend.failNext("POST", "/devices/HOOD-0001/evict", 400)
        swipeAndDeleteFirstRow(main)
        assertEquals(main.getString(R.string.cannot_evict_error), Driver.dialogText())
        // The name is still listed after the error, so a refused eviction leaves the row in place.
        assertTrue(Driver.texts(main).contains("Kitchen hood"))
    }

    @Test
    fun failedReloadByPullToRefreshShowsTheGetDevicesError() {
        val main = deviceList()
        // A single 500 answer on the device list GET makes the reload fail.
        backend.failNext("GET", "/devices", 500)
        pullToRefresh(main.findViewById(R.id.swiperefresh))
        assertEquals(main.getString(R.string.get_user_device_error), Driver.dialogText())
        // isRefreshing being false shows that the failure path also ends the refresh state.
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing)
    }
}
