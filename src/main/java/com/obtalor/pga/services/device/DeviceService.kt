/*
 * Declares the device layer's contract: claiming, listing, sharing, renaming and evicting devices,
 * reading and changing capability values, and tracking one working device and its connection.
 * LiveData streams expose status and connection changes to observers. Parcelable update models
 * carry pushed changes, and their timestamp defaults to the creation time in milliseconds.
 */
package com.obtalor.pga.services.device

import android.os.Build
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import com.obtalor.pga.client.ConnectionStatus
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.services.Resource
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import okhttp3.ResponseBody

@Parcelize
class DeviceStatusUpdateModel @RequiresApi(Build.VERSION_CODES.O) constructor(
    val deviceId: String,
    val values: @RawValue List<CapabilityValue<*>>,
    val isOffline: Boolean = false,
    override val timestamp: Long = System.currentTimeMillis()
) : BaseServiceModel(timestamp), Parcelable {
    /**
     * Equality rests only on the timestamp, so deviceId, values and isOffline are ignored. Two
     * different updates created in the same millisecond therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeviceStatusUpdateModel
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        return timestamp.hashCode()
    }
}

@Parcelize
class DeviceConnectionStatusUpdateModel @RequiresApi(Build.VERSION_CODES.O) constructor(
    val deviceId: String,
    val isOnline: Boolean,
    override val timestamp: Long = System.currentTimeMillis()
) : BaseServiceModel(timestamp), Parcelable

interface DeviceService {
    suspend fun claimDevice(deviceId: String, claimCode: String): Device
    suspend fun getUserDevices(): List<Device>
    fun getDevices(): List<Device>
    suspend fun getDeviceStatus(deviceId: String): Resource<Unit>
    suspend fun getDeviceCapabilities(deviceId: String): Resource<Unit>
    fun getStatusUpdates(): LiveData<Device?>
    fun getConnectionStatusUpdates(): LiveData<ConnectionStatus>

    suspend fun modifyDeviceStatus(
        deviceStatusUpdateEvent: List<CapabilityValue<*>>
    ): Resource<Unit>

    // connection events
    suspend fun connect(uid :String? = null, fetchStatus :Boolean= true) : Device?
    fun disconnect()

    fun setWorkingDevice(deviceId: String)
    fun getWorkingDevice(): Device?

    suspend fun shareDevice(deviceId: String, guestEmail: String): ResponseBody

    suspend fun sendWiFiCredentialsToDevice(ssid: String, password: String): ResponseBody

    suspend fun renameDevice(deviceId: String, newName: String) : String

    suspend fun evictDevice(deviceId: String): ResponseBody

    /**
     * CapabilityValueDeserializer calls this to resolve a payload's device; a null result makes
     * that parse return an empty list.
     */
    fun getDeviceById(deviceId: String): Device?
}
