/*
 * Double-valued device reading whose type tag separates whole numbers from decimals. The
 * constructor leaves the tag null. The Companion factories construct the value and then set NUMBER
 * or NUMBER_DECIMAL, and the static method delegates to the whole-number factory.
 */
package com.obtalor.pga.model.capability;

public final class NumberCapabilityValue extends CapabilityValue<Double> {

    public NumberCapabilityValue(String deviceId, String id, double value) {
        // A value built directly here has no type until setCapabilityType is called.
        super(deviceId, id, value, null);
    }

    /**
     * Truncates toward zero, so 21.7 gives 21.
     */
    public final int getAsInt() {
        return getValue().intValue();
    }

    public static final Companion Companion = new Companion();

    public static final NumberCapabilityValue createNumberCapabilityValue(String deviceId, String id, int value) {
        return Companion.createNumberCapabilityValue(deviceId, id, value);
    }

    public static final class Companion {
        private Companion() {}

        public final NumberCapabilityValue createNumberCapabilityValue(String deviceId, String id, int value) {
            // The int widens to double, so 5 is stored as 5.0.
            NumberCapabilityValue numberCapabilityValue = new NumberCapabilityValue(deviceId, id, value);
            numberCapabilityValue.setCapabilityType(CapabilityType.NUMBER);
            return numberCapabilityValue;
        }

        public final NumberCapabilityValue createNumberDecimalCapabilityValue(String deviceId, String id, double value) {
            NumberCapabilityValue numberDecimalCapabilityValue = new NumberCapabilityValue(deviceId, id, value);
            numberDecimalCapabilityValue.setCapabilityType(CapabilityType.NUMBER_DECIMAL);
            return numberDecimalCapabilityValue;
        }
    }
}
