/*
 * A command with a request id; parameters default to empty and deviceType to "smartphone".
 */
package com.obtalor.pga.model

import com.obtalor.pga.model.capability.CapabilityValue

data class DeviceCommand(val command: String,
                         val requestId: String,
                         val parameters: List<CapabilityValue<*>> = listOf(),
                         val deviceType: String = "smartphone")
