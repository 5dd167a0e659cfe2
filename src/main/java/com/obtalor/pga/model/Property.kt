/*
 * Pairs a string id with a string value, and groups as compile-time constants the dotted key
 * strings used for device properties.
 */
package com.obtalor.pga.model

data class Property (
    val id: String,
    val value: String
) {
    companion object {
        /**
         * Being const val, these strings are inlined where they are used, so changing one requires
         * recompiling the callers.
         */
        const val DEVICE_CLASS_PROPERTY_KEY = "property.device_class"
        const val DEVICE_FW_VERSION_PROPERTY_KEY = "property.device.fw.version"
        const val DEVICE_FW_CODE_PROPERTY_KEY = "property.device.fw.code"
        const val DEVICE_NAME_PROPERTY_KEY = "property.device_name"
        const val DEVICE_MODEL_PROPERTY_KEY = "property.device.ref"
        const val DEVICE_ADDRESS_PROPERTY_KEY = "property.device.network.address"
        /**
         * This key and those below it share the property.device.basepath. prefix, which sets them
         * apart from the device attributes above.
         */
        const val DEVICE_FAQ_PROPERTY_KEY = "property.device.basepath.faqs"
        const val DEVICE_ENERGY_LABEL_PROPERTY_KEY = "property.device.basepath.eLabel"
        const val DEVICE_INSTALL_MANUAL_PROPERTY_KEY = "property.device.basepath.installManual"
        const val DEVICE_DEV_MANUAL_PROPERTY_KEY = "property.device.basepath.devManual"
        const val DEVICE_USER_MANUAL_PROPERTY_KEY = "property.device.basepath.uManual"
        const val DEVICE_WARRANTY_PROPERTY_KEY = "property.device.basepath.warranty"
        const val DEVICE_TECH_ASSISTANCE_PROPERTY_KEY = "property.device.basepath.techAssistence"
        const val DEVICE_REPLACEMENTS_PROPERTY_KEY = "property.device.basepath.replacements"
    }
}
