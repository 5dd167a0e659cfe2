/*
 * Fixed set of capability value kinds, each paired with an integer code.
 */
package com.obtalor.pga.model.capability;

import com.google.gson.annotations.SerializedName;

public enum CapabilityType {
    /**
     * Gson writes and reads each constant as the quoted string of its code, for example BOOL as
     * "4", not as its name.
     */
    @SerializedName("0")
    NUMBER(0),
    @SerializedName("1")
    NUMBER_DECIMAL(1),
    @SerializedName("2")
    ENUM(2),
    @SerializedName("3")
    STRING(3),
    @SerializedName("4")
    BOOL(4);

    private final int value;

    CapabilityType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
