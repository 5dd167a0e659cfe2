/*
 * Holds the guest's email sent when sharing a device.
 */
package com.obtalor.pga.services.device.request

data class ShareDeviceRequest(val guestEmail : String)
