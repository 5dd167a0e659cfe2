/*
 * Tests of the support section, reached by signing in and opening it from the menu. The list shows
 * the manuals served by the backend's manuals host, and tapping one sends a view intent for that
 * manual's URL. When the host answers with an error, the app lists its bundled manuals instead.
 */
package com.obtalor.pga

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class SupportTest : AppTest() {

    /**
     * Returns the main activity, because the support section is shown inside it and not as an
     * activity of its own.
     */
    private fun supportScreen(): Activity {
        val main = Driver.signIn()
        openSection(main, R.string.menu_support)
        return main
    }

    @Test
    fun supportListsTheManualsAndOpensTheTappedOneInABrowser() {
        val main = supportScreen()
        Driver.waitFor("the manuals") { Driver.texts(main).contains("Filter care") }
        assertEquals(listOf("User manual", "Installation manual", "Filter care"),
            Driver.texts(main.findViewById<View>(R.id.support_recyclerView)))

        // The third row is "Filter care"; its URL is the manuals base joined with the file name.
        main.findViewById<RecyclerView>(R.id.support_recyclerView).getChildAt(2).performClick()
        val intent = Driver.nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(backend.manualsUrl() + "filter-care.pdf", intent.dataString)
    }

    @Test
    fun withoutTheManualsHostTheBundledManualsAreListed() {
        // One forced 500 on the manuals listing makes the app fall back to its bundled list, whose
        // third entry differs.
        backend.failNext("GET", "/docs/manuals", 500)
        val main = supportScreen()
        Driver.waitFor("the bundled manuals") { Driver.texts(main).contains("Quick start guide") }
        assertEquals(listOf("User manual", "Installation manual", "Quick start guide"),
            Driver.texts(main.findViewById<View>(R.id.support_recyclerView)))
    }
}
