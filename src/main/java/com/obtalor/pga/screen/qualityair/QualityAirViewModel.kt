/*
 * Bridges the repository to the quality-air screen. Connection state, working device and device
 * status are read from the repository on every property access rather than cached here. Connect,
 * status reads and status changes report their outcome as Resource values on two LiveData streams.
 * connect posts loading and then success to connectionResult; its failures, and each result of
 * getDeviceStatus and modifyDeviceStatus, go to deviceRequestResult. All coroutines run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.obtalor.pga.screen.qualityair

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
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

class QualityAirViewModel(private val appContext: Context, private val repository: Repository) :
    ViewModel() {

    private val _connectionResult = MutableLiveData<Resource<Device>>()
    private val _deviceRequestResult = MutableLiveData<Resource<Unit>>()

    /**
     * Falls back to Disconnected while the repository's LiveData holds no value yet, so callers
     * never get null.
     */
    val connectionStatus: ConnectionStatus
        get() = repository.getConnectionStatusUpdates().value ?: ConnectionStatus.Disconnected.INSTANCE

    val connectionStatusUpdates: LiveData<ConnectionStatus>
        get() = repository.getConnectionStatusUpdates()

    val device: Device?
        get() = repository.getWorkingDevice()

    val deviceStatusUpdates: LiveData<Device?>
        get() = repository.getStatusUpdates()

    val connectionResult: LiveData<Resource<Device>>
        get() = _connectionResult

    val deviceRequestResult: LiveData<Resource<Unit>>
        get() = _deviceRequestResult

    fun connect() {
        // Assigned before launch, so observers see loading before any result; setting value
        // directly requires the main thread.
        _connectionResult.value = Resource.loading()
        viewModelScope.launch {
            try {
                val device = repository.connect()
                if (device != null) {
                    _connectionResult.value = Resource.success(device)
                } else {
                    _deviceRequestResult.value =
                        Resource.error(appContext.getString(R.string.network_error))
                }
            } catch (e: Exception) {
                // A TimeoutException maps to command_execution_error, and any other exception maps
                // to mqtt_connection_error.
                val messageId = if (e is TimeoutException) {
                    R.string.command_execution_error
                } else R.string.mqtt_connection_error
                _deviceRequestResult.value =
                    Resource.error(appContext.getString(messageId))
            }
        }
    }

    fun getDeviceStatus() {
        // Without a working device no request is made and network_error is posted at once.
        device?.let { device ->
            viewModelScope.launch {
                repository.getDeviceStatus(device.uid).collect {
                    _deviceRequestResult.value = it
                }
            }
        } ?: run {
            _deviceRequestResult.value = Resource.error(appContext.getString(R.string.network_error))
        }
    }

    fun modifyDeviceStatus(capabilities: List<CapabilityValue<*>>) {
        viewModelScope.launch {
            repository.modifyDeviceStatus(capabilities).collect {
                _deviceRequestResult.value = it
            }
        }
    }

}
