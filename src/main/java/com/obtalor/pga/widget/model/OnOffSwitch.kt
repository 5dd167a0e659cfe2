/*
 * Descriptor entry holding a required capability id and an optional text.
 */
package com.obtalor.pga.widget.model

import android.view.View

data class OnOffSwitch(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val capability: String,
    val text: String?
) : WidgetConfig {
    /**
     * Starts as View.GONE, hidden until visibility is set otherwise.
     */
    override var visibility: Int = View.GONE
}
