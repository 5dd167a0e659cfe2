package com.obtalor.pga.widget.model

/**
 * One entry of the widget descriptor. The type picks the widget that shows it, the dependency ids
 * decide with the device's capabilities whether it is shown, and visibility holds the outcome
 * (View.VISIBLE or View.GONE) until the widget view takes it over in onCreateWidget.
 */
interface WidgetConfig {
    val type: WidgetType
    val dependency: List<String>?
    var visibility: Int
}
