/*
 * Robolectric tests of the air-quality screen that a device screen opens from its auto-mode
 * switch. openAirQuality finds the switch widget on the device screen and taps its image. It then
 * hands the started activity to Driver and waits for both the four readings and the end of the
 * screen's connection dialog. readings turns each grid cell into a row of value, unit, label,
 * colour resource name and icon resource name, so a test can compare whole rows. The tests either
 * push new device reports through the backend and poll until the grid changes, or tap a cell and
 * inspect the chart screen it starts.
 */
package com.obtalor.pga

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.obtalor.pga.screen.devicedetail.DeviceDetailActivity
import com.obtalor.pga.screen.qualityair.ChartQualityAirActivity
import com.obtalor.pga.screen.qualityair.QualityAirActivity
import com.obtalor.pga.widget.FeatureSwitchWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AirQualityTest : AppTest() {

    /** The auto-mode switch's image on the device screen, tapped once the readings made it clickable. */
    private fun openAirQuality(detail: DeviceDetailActivity): QualityAirActivity {
        // Depth-first search that checks a view before its children, so the first
        // FeatureSwitchWidget in layout order wins; it yields null when there is none, and the !!
        // below then throws.
        fun find(v: View): FeatureSwitchWidget? = v as? FeatureSwitchWidget
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val image = find(detail.window.decorView)!!.findViewById<View>(R.id.feature_switch_image)
        Driver.waitFor("a clickable image") { image.isClickable }
        image.performClick()
        // The tap only records a start request; Driver.next builds that activity, and the cast
        // fails if any other screen was asked for first.
        val screen = Driver.next() as QualityAirActivity
        Driver.waitFor("the readings") { screen.findViewById<GridView>(R.id.grid_layout).childCount == 4 }
        // Passes only once some dialog exists and is no longer showing: with no dialog at all, the
        // null result never equals false and the wait times out.
        Driver.waitFor("the screen's own connection") { ShadowDialog.getLatestDialog()?.isShowing == false }
        return screen
    }

    /** Each reading as it shows: value, unit, label, colour name and icon. */
    private fun readings(screen: QualityAirActivity): List<List<Any>> {
        val grid = screen.findViewById<GridView>(R.id.grid_layout)
        // A cell's colour is found by matching the value text's current colour against these four
        // resources in order; a colour outside the list throws NoSuchElementException, and two
        // resources with equal colours report the earlier name.
        val colours = listOf(R.color.tomato, R.color.jaffa, R.color.starship, R.color.apple_green)
        return (0 until grid.childCount).map { grid.getChildAt(it) }.map { cell ->
            val value = cell.findViewById<TextView>(R.id.quality_air_value)
            // The icon is named through Robolectric's record of the resource id the drawable was
            // loaded from, giving entry names such as ic_co2.
            listOf(value.text.toString(), cell.findViewById<TextView>(R.id.quality_air_uom).text.toString(),
                cell.findViewById<TextView>(R.id.quality_air_label).text.toString(),
                screen.resources.getResourceEntryName(colours.first { screen.getColor(it) == value.currentTextColor }),
                screen.resources.getResourceEntryName(shadowOf(cell.findViewById<ImageView>(R.id.quality_air_icon).drawable).createdFromResId))
        }
    }

    @Test
    fun theAutoModeImageShowsTheReadingsAsTheyChange() {
        val screen = openAirQuality(openDevice())
        assertEquals(listOf(
            listOf("640", "ppm", "CO2 normal", "apple_green", "ic_co2"),
            listOf("21", "°C", "Warm", "starship", "ic_temp"),
            listOf("75", "IAQ", "Good", "apple_green", "ic_quality_air"),
            listOf("45", "%", "Comfortable", "starship", "ic_hum")), readings(screen))

        // Reports arrive on the app asynchronously, so each change is followed by a poll on the
        // affected cell (index 2 is IAQ, index 0 is CO2) before the whole row is checked.
        backend.deviceReports("HOOD-0001", "device.iaq500", 150)
        Driver.waitFor("the new reading") { readings(screen)[2][0] == "150" }
        // An IAQ of 150 moves the label from Good to Moderate and the colour from apple_green to
        // starship; the value, unit and icon columns only confirm that the same cell was updated.
        assertEquals(listOf("150", "IAQ", "Moderate", "starship", "ic_quality_air"), readings(screen)[2])
        backend.deviceReports("HOOD-0001", "device.co2", 3500)
        Driver.waitFor("the high CO2 reading") { readings(screen)[0][0] == "3500" }
        assertEquals(listOf("3500", "ppm", "CO2 very high", "tomato", "ic_co2"), readings(screen)[0])
    }

    @Test
    fun aTappedReadingOpensItsChart() {
        val screen = openAirQuality(openDevice())
        val grid = screen.findViewById<GridView>(R.id.grid_layout)
        // Position 3 is the humidity cell; the id argument is 0 because the listener is expected
        // to rely on the position.
        grid.performItemClick(grid.getChildAt(3), 3, 0)
        val chart = Driver.next() as ChartQualityAirActivity
        val toolbar = chart.findViewById<Toolbar>(R.id.toolbar_layout)
        assertEquals("Comfortable", toolbar.title)
        // The subtitle joins value and unit with a space, from the humidity row 45 and %.
        assertEquals("45 %", toolbar.subtitle)
        assertEquals(R.drawable.ic_hum, shadowOf(chart.findViewById<ImageView>(R.id.quality_air_icon).drawable).createdFromResId)
        val tabs = chart.findViewById<TabLayout>(R.id.chart_range_tab_layout)
        assertEquals(listOf("Day", "Week", "Month"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
