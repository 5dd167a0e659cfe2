/*
 * Describes a device with its properties, its capabilities and a separately assigned list of
 * capability values. Each lookup returns the first entry with a matching id, or null.
 */
package com.obtalor.pga.model

import com.obtalor.pga.model.capability.Capability
import com.obtalor.pga.model.capability.CapabilityValue

data class Device(val uid: String, val enable: Boolean,
                  var description: String, val properties: List<Property> = listOf(),
                  val capabilities: List<Capability<*, *>> = listOf()) {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var capabilityValues:List<CapabilityValue<*>> = listOf()

    /**
     * Matches on capabilityUid; duplicates after the first match are ignored.
     */
    fun getCapabilityById(capabilityId: String): Capability<*, *>? {
        return capabilities.asSequence().filter { it.capabilityUid == capabilityId }.firstOrNull()
    }

    fun getCapabilityValueById(capabilityId: String): CapabilityValue<*>? {
        return capabilityValues.asSequence().filter { it.id == capabilityId }.firstOrNull()
    }

    fun getPropertyById(propertyId: String): Property? {
        return properties.asSequence().filter { it.id == propertyId }.firstOrNull()
    }

}
