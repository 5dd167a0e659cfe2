/*
 * Holds a line entry of the widget descriptor: its stroke width and colour and four margins, next
 * to the type and dependency ids every WidgetConfig carries.
 */
package com.obtalor.pga.widget.model

import android.view.View

// ------------------------------------
// Line Type
// ------------------------------------
data class Line(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val strokeWidth: Double,
    val strokeColor: String,
    val marginLeft: Double,
    val marginTop: Double,
    val marginRight: Double,
    val marginBottom: Double
) : WidgetConfig {
    /**
     * Starts as View.VISIBLE, unlike OnOffSwitch, which starts hidden.
     */
    override var visibility: Int = View.VISIBLE
}
