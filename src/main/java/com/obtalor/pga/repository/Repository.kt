package com.obtalor.pga.repository

import androidx.lifecycle.LiveData

import com.obtalor.pga.client.ConnectionStatus
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.services.Resource

import kotlinx.coroutines.flow.Flow

/**
 * Contract for device data. Suspend members must be called from a coroutine; the others are plain
 * calls.
 */
interface Repository {

    /**
     * Fetch associated user devices asynchronously
     */
    suspend fun getUserDevices(): Flow<Resource<List<Device>>>

    /**
     * Fetch device attributes for the device with specified [deviceId] asynchronously
     */
    suspend fun getDeviceStatus(deviceId: String): Flow<Resource<Unit>>

    /**
     * Fetch capabilities for the device with specified [deviceId] asynchronously
     */
    suspend fun getDeviceCapabilities(deviceId: String): Flow<Resource<Unit>>

    /**
     * Claims a new device with specified [deviceId]
     * @param deviceId chip id
     * @param claimCode device secret
     */
    suspend fun claimDevice(deviceId: String, claimCode: String): Flow<Resource<Unit>>

    /**
     * Connects to the device with ID [deviceId]. [fetchStatus] defaults to true.
     */
    suspend fun connect(deviceId: String? = null, fetchStatus: Boolean = true): Device?

    /**
     * Disable automatic status updates
     */
    fun disconnect()

    /**
     * Sends the home network's SSID and password to the device.
     */
    suspend fun sendWiFiCredentialsToDevice(ssid: String, password: String): Flow<Resource<Unit>>

    /**
     * Send command to server to set specified [capabilityValues][capabilityValues]
     */
    suspend fun modifyDeviceStatus(capabilityValues: List<CapabilityValue<*>>): Flow<Resource<Unit>>

    /**
     * Call server api to remove specified [deviceId] from user device list
     */
    suspend fun evictDevice(deviceId: String): Flow<Resource<Unit>>

    /**
     * Call server api to rename specified [deviceId] to [newName]
     */
    suspend fun renameDevice(deviceId: String, newName: String): Flow<Resource<String>>

    /**
     * Call server api to share specified [deviceId] with the user of [guestEmail]
     */
    suspend fun shareDevice(deviceId: String, guestEmail: String): Flow<Resource<Unit>>

    /**
     * The result is nullable, so callers must handle an id that matches no device.
     */
    fun getDeviceById(id: String): Device?

    fun getDevices(): List<Device>

    fun getStatusUpdates(): LiveData<Device?>

    fun getConnectionStatusUpdates(): LiveData<ConnectionStatus>

    /**
     * getWorkingDevice may still return null, so callers must not assume a working device has been
     * set.
     */
    fun setWorkingDevice(id: String)

    fun getWorkingDevice(): Device?
}
