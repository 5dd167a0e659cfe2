/*
 * Describes one capability value with an optional icon and unit, usable wherever a WidgetConfig is
 * expected.
 */
package com.obtalor.pga.widget.model

import android.view.View

// ------------------------------------
// InfoValue Type (Separate Reusable)
// ------------------------------------
data class InfoValue(
    val capability: String,
    val icon: String?,
    val uom: String?
) : WidgetConfig {
    /**
     * Always empty, so an InfoValue has no dependencies.
     */
    override val dependency: List<String>
        get() = emptyList()

    /**
     * Fixed rather than passed in.
     */
    override val type: WidgetType
        get() = WidgetType.INFO_VALUE

    /**
     * Starts GONE, while the other configs here start VISIBLE.
     */
    override var visibility: Int = View.GONE
}
