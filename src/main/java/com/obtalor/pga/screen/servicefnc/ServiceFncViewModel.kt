/*
 * Backs the service-function screen. It reads the repository's working device, reports whether its
 * service-function capability is on, and sends capability changes to the repository, republishing
 * each status the returned flow emits on deviceRequestResult.
 */
package com.obtalor.pga.screen.servicefnc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.BooleanCapabilityValue
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.services.Resource

import kotlinx.coroutines.launch

class ServiceFncViewModel(private val repository: Repository) : ViewModel() {
    private val _deviceRequestResult = MutableLiveData<Resource<Unit>>()

    val deviceRequestResult: LiveData<Resource<Unit>> get() = _deviceRequestResult

    fun getConnectionStatus() = repository.getConnectionStatusUpdates()

    fun getRequiredDevice(): Device {
        // Throws NullPointerException when the repository has no working device, so call this only
        // once one is set.
        return repository.getWorkingDevice()!!
    }

    fun isServiceFncEnabled(): Boolean {
        // A missing capability or a false value gives false. A capability of another type makes
        // the cast throw ClassCastException.
        return (getRequiredDevice().getCapabilityValueById("device.serviceFunctionEn") as BooleanCapabilityValue?)?.let {
            it.getAsBoolean()
        } ?: false
    }

    fun modifyDeviceStatus(capabilities: List<CapabilityValue<*>>) {
        // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            repository.modifyDeviceStatus(capabilities).collect { status ->
                _deviceRequestResult.value = status
            }
        }
    }
}
