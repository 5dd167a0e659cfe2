/*
 * Holds the settings for one widget with off and on buttons, tied to a capability.
 */
package com.obtalor.pga.widget.model

import android.view.View

data class ControlButtons(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val capability: String,
    val offButtonTitle: String,
    val offButtonIcon: String,
    val onButtonIcon: String
) : WidgetConfig {
    /**
     * Starts hidden; as a body property, equals, hashCode and copy leave it out.
     */
    override var visibility: Int = View.GONE
}
