/*
 * String device value tagged as CapabilityType.STRING at construction.
 */
package com.obtalor.pga.model.capability;

public final class StringCapabilityValue extends CapabilityValue<String> {

    public StringCapabilityValue(String deviceId, String id, String value) {
        super(deviceId, id, value, CapabilityType.STRING);
    }
}
