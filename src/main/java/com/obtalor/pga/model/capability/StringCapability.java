/*
 * Capability definition with a string value and integer min and max bounds.
 */
package com.obtalor.pga.model.capability;

public final class StringCapability extends Capability<String, Integer> {
    public StringCapability(String capabilityUid, CapabilityType capabilityType, String value, int minValue, int maxValue) {
        super(capabilityUid, capabilityType, value, minValue, maxValue);
    }

}
