/*
 * Holds the new name sent when renaming a device.
 */
package com.obtalor.pga.services.device.request

data class RenameDeviceRequest(val newName : String)
