package com.obtalor.pga.widget.model

/**
 * Names match the "type" values of the widget descriptor, which are read with valueOf. The last
 * three only tag the nested parts of INFO and LABELS entries.
 */
enum class WidgetType {
    LINE,
    INFO,
    LABELS,
    CONTROL_BUTTONS,
    CONTROL_SLIDER,
    FEATURE_SWITCH,
    FEATURE_SWITCH_TIMER,
    ONOFF_SWITCH,
    FILTER_STATUS,
    FAN_BOOST,
    INFO_VALUE,
    LABEL_STYLE,
    LABEL_VALUE
}
