/*
 * Turns a JSON array of capability objects into a list of typed capabilities. Each object's
 * numeric capabilityType picks the concrete class, and the Gson context then fills that object's
 * fields. Objects whose type number matches no known type are dropped instead of failing the whole
 * list.
 */
package com.obtalor.pga.services.device

import com.obtalor.pga.model.capability.BoolCapability
import com.obtalor.pga.model.capability.Capability
import com.obtalor.pga.model.capability.CapabilityType
import com.obtalor.pga.model.capability.EnumCapability
import com.obtalor.pga.model.capability.NumberCapability
import com.obtalor.pga.model.capability.StringCapability
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CapabilityDeserializer : JsonDeserializer<List<Capability<*, *>>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<Capability<*, *>> {
        val deviceCapabilities: MutableList<Capability<*, *>> = ArrayList()
        for (i in 0 until json.asJsonArray.size()) {
            val element = json.asJsonArray[i].asJsonObject
            // The type is read as text and parsed. A non-numeric value makes parseInt throw, which
            // aborts the whole list instead of skipping that entry.
            val capabilityType = Integer.parseInt(element["capabilityType"].asString)
            val capability: Capability<*, *>? = if (capabilityType == CapabilityType.ENUM.value){
                context?.deserialize<EnumCapability>(element, EnumCapability::class.java) as EnumCapability
            } else if (capabilityType == CapabilityType.NUMBER.value || capabilityType == CapabilityType.NUMBER_DECIMAL.value) {
                context?.deserialize<NumberCapability>(element, NumberCapability::class.java) as NumberCapability
            } else if (capabilityType == CapabilityType.STRING.value){
                context?.deserialize<StringCapability>(element, StringCapability::class.java) as StringCapability
            } else if (capabilityType == CapabilityType.BOOL.value){
                context?.deserialize<BoolCapability>(element, BoolCapability::class.java) as BoolCapability
            } else {
                // An unknown type number gives null, and the check below leaves it out of the
                // result.
                null
            }

            if (capability != null)
                deviceCapabilities.add(capability)
        }
        return deviceCapabilities
    }
}
