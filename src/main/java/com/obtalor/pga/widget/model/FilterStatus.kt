/*
 * Holds the settings for a filter-status widget: main and secondary filter values, wear strings
 * and icons, plus title, button text, warning icon and optional service-function strings. It plugs
 * into code that works with WidgetConfig.
 */
package com.obtalor.pga.widget.model

import android.view.View

// ------------------------------------
// FilterStatus Type
// ------------------------------------
data class FilterStatus(
    override val type: WidgetType,
    val capability: String,
    val filterMode: String,
    val filterType: String,
    val mainFilterWorn: String,
    val mainFilterValue: String,
    val secondaryFilterWorn: String,
    val secondaryFilterValue: String,
    val mainFilterIcon: String,
    val secondaryFilterIcon: String,
    val title: String,
    val buttonText: String,
    val warningIcon: String,
    val serviceFunctionEnable : String?,
    val serviceFunctionCommand : String?,
    override val dependency: List<String>?,
) : WidgetConfig {
    /**
     * Declared in the body, not the constructor, so equals, hashCode and copy ignore it; a copy
     * starts VISIBLE again whatever the source held.
     */
    override var visibility: Int = View.VISIBLE
}
