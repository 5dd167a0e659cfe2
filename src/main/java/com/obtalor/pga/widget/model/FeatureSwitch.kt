/*
 * Holds the settings for one switch widget; apart from type and capability, its fields may each be
 * null.
 */
package com.obtalor.pga.widget.model

import android.view.View

data class FeatureSwitch(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val capability: String,
    val clickable: List<String>?,
    val icon: String?,
    val text: String?,
    val help: String?,
    val feature: String?,
    val featureType: String?
) : WidgetConfig {
    /**
     * Starts hidden; as a body property it is not compared by equals or carried by copy.
     */
    override var visibility: Int = View.GONE
}
