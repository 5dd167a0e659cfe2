/*
 * Holds the device-settings actions: saving capability values, sharing with a guest email,
 * unbinding and renaming. Each one is forwarded to the repository, and the flow of Resource
 * statuses it returns is collected in viewModelScope. Each action writes only to its own LiveData,
 * so observers of one action never see another's statuses. Calling an action again starts a second
 * collection that writes to the same LiveData.
 */
package com.obtalor.pga.screen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.services.Resource

import kotlinx.coroutines.launch

class SettingsViewModel(private val repository: Repository) : ViewModel() {

    private val _shareDeviceLiveData = MutableLiveData<Resource<Unit>>()
    /**
     * This one is assigned once rather than read through a getter, but both forms expose the same
     * backing object.
     */
    val shareDeviceLiveData: LiveData<Resource<Unit>> = _shareDeviceLiveData

    private val _deleteDeviceLiveData = MutableLiveData<Resource<Unit>>()
    val deleteDeviceLiveData: LiveData<Resource<Unit>> get() = _deleteDeviceLiveData

    private val _deviceFilterSettingsLiveData = MutableLiveData<Resource<Unit>>()
    val deviceFilterSettingsLiveData: LiveData<Resource<Unit>> get() = _deviceFilterSettingsLiveData

    private val _editDeviceNameLiveData = MutableLiveData<Resource<String>>()
    val editNameDeviceLiveData: LiveData<Resource<String>> get() = _editDeviceNameLiveData

    /**
     * Evaluated on each access, so every read calls getConnectionStatusUpdates again.
     */
    val connectionStatus get() = repository.getConnectionStatusUpdates()

    val requiredDevice: Device get() {
        // Throws NullPointerException if the repository has no working device.
        return repository.getWorkingDevice()!!
    }

    fun saveDeviceSettings(values: List<CapabilityValue<*>>) {
        viewModelScope.launch {
            repository.modifyDeviceStatus(values).collect { status ->
                _deviceFilterSettingsLiveData.value = status
            }
        }
    }

    fun shareDevice(deviceId: String, guestEmail: String) {
        viewModelScope.launch {
            repository.shareDevice(deviceId, guestEmail).collect { status ->
                _shareDeviceLiveData.value = status
            }
        }
    }

    fun unbindDevice(deviceId: String) {
        viewModelScope.launch {
            repository.evictDevice(deviceId).collect { status ->
                _deleteDeviceLiveData.value = status
            }
        }
    }

    fun editDeviceName(deviceId: String, newName: String) {
        viewModelScope.launch {
            // Rename statuses carry a String, unlike the Unit statuses of the other actions.
            repository.renameDevice(deviceId, newName).collect { status ->
                _editDeviceNameLiveData.value = status
            }
        }
    }
}
