/*
 * Holds the device detail screen's state: connecting, reading status and changing capabilities all
 * go through Repository. Their outcomes are posted to two LiveData streams. The connection stream
 * only receives the connected device. The request stream is shared by connection failures, status
 * reads and capability changes. Connection status and device updates come straight from the
 * repository's own LiveData.
 */
package com.obtalor.pga.screen.devicedetail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obtalor.pga.R
import com.obtalor.pga.client.ConnectionStatus
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.services.Resource

import kotlinx.coroutines.launch

import java.util.concurrent.TimeoutException

class DeviceDetailViewModel(
        private val appContext: Context,
        private val repository: Repository
) : ViewModel() {

    private val _connectionResult = MutableLiveData<Resource<Device>>()
    private val _deviceRequestResult = MutableLiveData<Resource<Unit>>()

    fun connect() {
        // Failures below are posted to the request stream, so on failure this stream stays at
        // loading.
        _connectionResult.value = Resource.loading()
        viewModelScope.launch {
            try {
                val device = repository.connect()
                if (device != null) {
                    _connectionResult.value = Resource.success(device)
                } else {
                    // A null device from connect is reported as a network error.
                    _deviceRequestResult.value = Resource.error(appContext.getString(R.string.network_error))
                }
            } catch (e: Exception) {
                // A TimeoutException maps to the command-execution message, and any other
                // exception maps to the MQTT connection message.
                if (e is TimeoutException) _deviceRequestResult.value = Resource.error(appContext.getString(R.string.command_execution_error)) else {
                    _deviceRequestResult.value = Resource.error(appContext.getString(R.string.mqtt_connection_error))
                }
            }
        }
    }

    fun getConnectionStatus(): ConnectionStatus {
        val value = repository.getConnectionStatusUpdates().value
        // Until the repository has emitted a status, this returns Disconnected.
        return value ?: ConnectionStatus.Disconnected.INSTANCE
    }

    fun getConnectionStatusUpdates(): LiveData<ConnectionStatus> {
        return repository.getConnectionStatusUpdates()
    }

    /**
     * Read from the repository on every access, so it can differ between calls and may be null.
     */
    val device: Device?
        get() = repository.getWorkingDevice()

    fun getDeviceStatus() {
        // Without a working device, no request is made and a network error is posted instead.
        device?.let { device ->
            viewModelScope.launch {
                repository.getDeviceStatus(device.uid).let { result ->
                    result.collect {
                        // Each emitted Resource replaces the previous value until the flow ends or
                        // viewModelScope is cancelled.
                        _deviceRequestResult.value = it
                    }
                }
            }
        } ?: run { _deviceRequestResult.value = Resource.error(appContext.getString(R.string.network_error)) }
    }

    fun getDeviceStatusUpdates(): LiveData<Device?> {
        return repository.getStatusUpdates()
    }

    fun modifyDeviceStatus(capabilities: List<CapabilityValue<*>>) {
        viewModelScope.launch {
            // Unlike getDeviceStatus, this does not check for a working device first.
            repository.modifyDeviceStatus(capabilities).collect {
                _deviceRequestResult.value = it
            }
        }
    }

    fun getConnectionResult(): LiveData<Resource<Device>> = _connectionResult

    fun getDeviceRequestResult(): LiveData<Resource<Unit>> = _deviceRequestResult

}
