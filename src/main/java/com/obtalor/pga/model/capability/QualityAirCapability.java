/*
 * Air-quality measurements, each bound to the uid a device reports it under. The Companion tests
 * whether a uid belongs to this set and maps a uid back to its constant.
 */
package com.obtalor.pga.model.capability;

import androidx.annotation.NonNull;

public enum QualityAirCapability {
    CO2("device.co2"),
    TEMP("device.temp"),
    IAQ500("device.iaq500"),
    HUM("device.hum");

    private final String capabilityUid;

    QualityAirCapability(@NonNull final String capabilityUid) {
        this.capabilityUid = capabilityUid;
    }

    public final String getCapabilityUid() {
        return capabilityUid;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final boolean contains(@NonNull final String capabilityUid) {
            // Scans the constants in order and compares strings exactly, with case mattering.
            for (QualityAirCapability capability : QualityAirCapability.values()) {
                if (capability.getCapabilityUid().equals(capabilityUid)) return true;
            }
            return false;
        }

        public final QualityAirCapability from(@NonNull final String capabilityUid) {
            for (QualityAirCapability capability : QualityAirCapability.values()) {
                if (capability.getCapabilityUid().equals(capabilityUid)) return capability;
            }
            // An unknown uid gives null, not an exception, so callers must check the result or
            // call contains first.
            return null;
        }
    }
}
