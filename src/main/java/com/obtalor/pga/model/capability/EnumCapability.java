/*
 * Capability definition whose value and bounds are all integers. The caller supplies the type tag.
 */
package com.obtalor.pga.model.capability;

public final class EnumCapability extends Capability<Integer, Integer> {
    public EnumCapability(String capabilityUid, CapabilityType capabilityType, int value, int minValue, int maxValue) {
        super(capabilityUid, capabilityType, value, minValue, maxValue);

    }
}
