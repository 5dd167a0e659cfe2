/*
 * Callback through which widgets report a single changed capability value or a list of them.
 */
package com.obtalor.pga.widget;

import com.obtalor.pga.model.capability.CapabilityValue;

import java.util.List;

public interface CapabilityChangeListener {

    void onCapabilityValueChange(CapabilityValue<?> value);

    void onCapabilityValuesChange(List<? extends CapabilityValue<?>> values);
}
