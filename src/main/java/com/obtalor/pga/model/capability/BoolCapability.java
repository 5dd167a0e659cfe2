/*
 * Integer-valued capability definition that can also be read as a boolean flag.
 */
package com.obtalor.pga.model.capability;

public final class BoolCapability extends Capability<Integer, Integer> {
    public BoolCapability(String capabilityUid, CapabilityType capabilityType, int value, int minValue, int maxValue) {
        super(capabilityUid, capabilityType, value, minValue, maxValue);
    }

    /**
     * Any nonzero value, including a negative one, reads as true.
     */
    public final boolean getAsBoolean() {
        return getValue() != 0;
    }
}
