/*
 * Describes one capability: its string uid, its CapabilityType, a current value of type T and min
 * and max bounds of type V. All five fields are set once in the constructor and exposed through
 * final getters. Subclasses fix the concrete types; for example, a string capability keeps integer
 * bounds. The class also holds shared uid strings that name device capabilities.
 */
package com.obtalor.pga.model.capability;

public class Capability<T, V> {

    private final String capabilityUid;
    private final CapabilityType capabilityType;
    private final T value;
    private final V minValue;
    private final V maxValue;

    public Capability(String capabilityUid, CapabilityType capabilityType, T value, V minValue, V maxValue) {
        this.capabilityUid = capabilityUid;
        this.capabilityType = capabilityType;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final CapabilityType getCapabilityType() {
        return capabilityType;
    }

    public final String getCapabilityUid() {
        return capabilityUid;
    }

    public final V getMaxValue() {
        return maxValue;
    }

    public final V getMinValue() {
        return minValue;
    }

    public final T getValue() {
        return value;
    }

    /**
     * This constant and SERVICE_FNC_ENABLE_CAPABILITY hold the same uid, so either name matches
     * the same capability.
     */
    public static final String SERVICE_FUNCTION_CAPABILITY_ID = "device.serviceFunctionEn";
    public static final String SERVICE_FNC_ENABLE_CAPABILITY = "device.serviceFunctionEn";
    public static final String SERVICE_FNC_COMMAND_CAPABILITY = "device.serviceFunctionCmd";

    public static final String FIRST_FILTER_WORN_CAPABILITY = "device.filter1.worn";
    public static final String SECOND_FILTER_WORN_CAPABILITY = "device.filter2.worn";
    public static final String FILTER_TYPE = "device.filterType";
    public static final String FILTER_MODE = "device.filterMode";
    /**
     * Holds the same uid as FIRST_FILTER_WORN_CAPABILITY.
     */
    public static final String FILTER_1_WORN = "device.filter1.worn";

    /**
     * Has no members, and its private constructor limits it to this one instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
