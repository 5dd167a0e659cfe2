/*
 * Pairs a text and optional icon with a list of InfoValue entries, which defaults to empty.
 */
package com.obtalor.pga.widget.model

import android.view.View

// ------------------------------------
// Info Type (Info + Value Grouped Layout)
// ------------------------------------
data class Info(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val text: String,
    val icon: String?,
    val values: List<InfoValue> = emptyList()
) : WidgetConfig {
    /**
     * Left out of equality, so two Info objects with equal fields compare equal whatever their
     * visibility.
     */
    override var visibility: Int = View.VISIBLE
}
