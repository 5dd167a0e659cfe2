/*
 * Carries a color and font string as a WidgetConfig.
 */
package com.obtalor.pga.widget.model

import android.view.View

data class LabelStyle(
    val color: String,
    val font: String,

    ) : WidgetConfig {
    /**
     * Always empty; with the fixed type below, only color and font vary.
     */
    override val dependency: List<String>
        get() = emptyList()

    override val type: WidgetType
        get() = WidgetType.LABEL_STYLE

    /**
     * Mutable and excluded from equality.
     */
    override var visibility: Int = View.VISIBLE
}
