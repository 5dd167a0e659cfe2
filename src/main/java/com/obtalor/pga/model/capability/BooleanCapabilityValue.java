/*
 * Integer device value tagged BOOL at construction, readable as a flag.
 */
package com.obtalor.pga.model.capability;

public final class BooleanCapabilityValue extends CapabilityValue<Integer> {

    public BooleanCapabilityValue(String deviceId, String id, int value) {
        super(deviceId, id, value, CapabilityType.BOOL);
    }

    /**
     * Nonzero means true and 0 means false.
     */
    public final boolean getAsBoolean() {
        return getValue() != 0;
    }
}
