package com.obtalor.pga.repository

import androidx.lifecycle.z_2

import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue

import m7.e_2

/**
 * Contract for device data. Suspend members must be called from a coroutine; the others are plain
 * calls.
 */
interface Repository {

    /**
     * Fetch associated user devices asynchronously
     */
    suspend fun getUserDevices(): e_2

    /**
     * Fetch device attributes for the device with specified [deviceId] asynchronously
     */
    suspend fun getDeviceStatus(deviceId: String): e_2

    /**
     * Fetch capabilities for the device with specified [deviceId] asynchronously
     */
    suspend fun getDeviceCapabilities(deviceId: String): e_2

    /**
     * Claims a new device with specified [deviceId]
     * @param deviceId chip id
     * @param deviceSecret device secret
     */
    suspend fun claimDevice(deviceId: String, deviceSecret: String?): e_2

    /**
     * Connects to the device with ID [deviceId]. [failOver] defaults to true.
     */
    suspend fun connect(deviceId: String? = null, failOver: Boolean = true): Device

    /**
     * Disable automatic status updates
     */
    fun disconnect()

    /**
     * Callers may pass null for the password, but the SSID is always required.
     */
    suspend fun sendWiFiCredentialsToDevice(ssid: String, pwd: String?): e_2

    /**
     * Send command to server to set specified [capabilityValues][capabilityValues]
     */
    suspend fun modifyDeviceStatus(capabilityValues: List<CapabilityValue<*>>): e_2

    /**
     * Call server api to remove specified [deviceId] from user device list
     */
    suspend fun evictDevice(deviceId: String): e_2

    /**
     * Call server api to rename specified [deviceId] to [newName]
     */
    suspend fun renameDevice(deviceId: String, newName: String): e_2

    /**
     * Call server api to share specified [deviceId] with the user of [followerEmail]
     */
    suspend fun shareDevice(deviceId: String, followerEmail: String): e_2

    /**
     * The result is nullable, so callers must handle an id that matches no device.
     */
    fun getDeviceById(id: String): Device?

    fun getDevices(): List<Device>

    fun getStatusUpdates(): z_2<*>

    fun getConnectionStatusUpdates(): z_2<*>

    /**
     * getWorkingDevice may still return null, so callers must not assume a working device has been
     * set.
     */
    fun setWorkingDevice(id: String)

    fun getWorkingDevice(): Device?
}
