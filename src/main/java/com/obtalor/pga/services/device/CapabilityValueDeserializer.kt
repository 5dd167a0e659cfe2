/*
 * Builds a device's list of typed capability values from a JSON object holding a deviceId and a
 * values array. The device is looked up through the injected DeviceService. Each value's id is
 * matched against that device's capabilities, and the matched capability's type picks the class
 * that Gson fills. Values for unknown capabilities are skipped, and an unknown device yields an
 * empty list. The device and its capabilities must therefore be known before values are parsed.
 */
package com.obtalor.pga.services.device

import com.obtalor.pga.model.capability.BooleanCapabilityValue
import com.obtalor.pga.model.capability.CapabilityType
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.model.capability.EnumCapabilityValue
import com.obtalor.pga.model.capability.NumberCapabilityValue
import com.obtalor.pga.model.capability.StringCapabilityValue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CapabilityValueDeserializer(private val deviceService: DeviceService) :
    JsonDeserializer<List<CapabilityValue<*>>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<CapabilityValue<*>> {

        val deviceId = json.asJsonObject["deviceId"].asString

        val capabilityValues: MutableList<CapabilityValue<*>> = ArrayList()

        // Returning the still-empty list means a payload for a device unknown to DeviceService is
        // ignored without an error.
        val device = deviceService.getDeviceById(deviceId) ?: return capabilityValues

        val valueElements = json.asJsonObject.getAsJsonArray("values")
        for (i in 0 until valueElements.size()) {
            val vElement = valueElements[i]

            val capabilityId = vElement.asJsonObject["id"].asString
            val capability = device.getCapabilityById(capabilityId)

            val capabilityValue: CapabilityValue<*>? = if (capability != null) {
                // The value's class is chosen from the device's stored capability type, not from
                // anything in the value JSON itself.
                when (capability.capabilityType) {
                    CapabilityType.NUMBER, CapabilityType.NUMBER_DECIMAL -> context?.deserialize<NumberCapabilityValue>(
                        vElement,
                        NumberCapabilityValue::class.java
                    ) as NumberCapabilityValue

                    CapabilityType.STRING -> context?.deserialize<StringCapabilityValue>(
                        vElement,
                        StringCapabilityValue::class.java
                    ) as StringCapabilityValue

                    CapabilityType.ENUM -> context?.deserialize<EnumCapabilityValue>(
                        vElement,
                        EnumCapabilityValue::class.java
                    ) as EnumCapabilityValue

                    CapabilityType.BOOL -> context?.deserialize<BooleanCapabilityValue>(
                        vElement,
                        BooleanCapabilityValue::class.java
                    ) as BooleanCapabilityValue
                }
            } else {
                null
            }
            if (capabilityValue != null) {
                // The type is copied from the capability because the value is parsed without it.
                // The `!!` holds, since a non-null value only arises when capability was non-null.
                capabilityValue.capabilityType = capability!!.capabilityType
                capabilityValues.add(capabilityValue)
            }
        }
        return capabilityValues
    }



}
