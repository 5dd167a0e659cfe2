/*
 * Holds one capability's reported value on one device: the device id, the capability id, a value
 * of type T and a CapabilityType tag. Only the tag is mutable, so a factory can construct with a
 * null type and set it afterwards.
 */
package com.obtalor.pga.model.capability;

public class CapabilityValue<T> {

    private final String deviceId;
    private final String id;
    private final T value;

    /**
     * This field is not final so that setCapabilityType can assign it after construction. It is
     * null if the constructor received null.
     */
    private CapabilityType capabilityType;

    public CapabilityValue(String deviceId, String id, T value, CapabilityType capabilityType) {
        this.deviceId = deviceId;
        this.id = id;
        this.value = value;
        this.capabilityType = capabilityType;

    }

    public final CapabilityType getCapabilityType() {
        return capabilityType;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getId() {
        return id;
    }

    public final T getValue() {
        return value;
    }

    public final void setCapabilityType(CapabilityType capabilityType) {
        this.capabilityType = capabilityType;
    }

    public static final Companion Companion = new Companion();

    public static final int FILTER_MODE_INHALING = 0;

    public static final class Companion {
        private Companion() {}
    }

}
