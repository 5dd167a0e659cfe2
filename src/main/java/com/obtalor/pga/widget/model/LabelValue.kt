/*
 * Wraps a label string with an optional LabelStyle.
 */
package com.obtalor.pga.widget.model

import android.view.View

data class LabelValue(
    val value: String,
    val style: com.obtalor.pga.widget.model.LabelStyle?,
) : WidgetConfig {
    override val dependency: List<String>
        get() = emptyList()

    /**
     * Fixed to LABEL_VALUE, unlike Labels and Info, which take their type from the caller.
     */
    override val type: WidgetType
        get() = WidgetType.LABEL_VALUE

    override var visibility: Int = View.VISIBLE
}
