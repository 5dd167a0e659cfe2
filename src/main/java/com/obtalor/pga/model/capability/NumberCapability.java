/*
 * Capability definition with a double value and double bounds.
 */
package com.obtalor.pga.model.capability;

public final class NumberCapability extends Capability<Double, Double> {
    public NumberCapability(String capabilityUid, CapabilityType capabilityType, double value, double minValue, double maxValue) {
        super(capabilityUid, capabilityType, value, minValue, maxValue);
    }
    /**
     * Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    public final int getDefaultValueAsInt() {
        return getValue().intValue();
    }
}
