/*
 * Holds the settings for one slider widget bound to a capability.
 */
package com.obtalor.pga.widget.model

import android.view.View

data class ControlSlider(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val capability: String,
    val uom: String?,
    val ticks: Boolean = false
) : WidgetConfig {
    /**
     * Starts hidden; equals, hashCode and copy leave it out.
     */
    override var visibility: Int = View.GONE
}
