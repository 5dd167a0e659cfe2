/*
 * Integer device value that its constructor tags as CapabilityType.ENUM.
 */
package com.obtalor.pga.model.capability;

public final class EnumCapabilityValue extends CapabilityValue<Integer> {

    public EnumCapabilityValue(String deviceId, String id, int value) {
        super(deviceId, id, value, CapabilityType.ENUM);
    }
}
