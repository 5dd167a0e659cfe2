/*
 * Backs the main screen by turning calls to the repository, user, manuals and push services into
 * LiveData values that the UI observes. Each request writes its states into a private
 * MutableLiveData, either from a collected flow launched in viewModelScope or from a listener
 * callback, and only a read-only LiveData is exposed. A successful profile load also stores the
 * loaded profile, which updateUserProfile later copies. Reading manualsResult or userProfileResult
 * starts a new fetch, while fetchUserDevices must be called explicitly.
 */
package com.obtalor.pga.screen.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtalor.pga.model.Country
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.Profile
import com.obtalor.pga.push.PushService
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.repository.country.CountryRepository
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.ServiceListener
import com.obtalor.pga.services.ServiceSession
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.manuals.ManualsService
import com.obtalor.pga.services.model.ManualResource
import com.obtalor.pga.services.store.SerializerService
import com.obtalor.pga.services.user.UserService
import kotlinx.coroutines.launch
import java.util.Locale

class MainViewModel(
    private val repository: Repository,
    private val manualsService: ManualsService,
    private val userService: UserService,
    private val serializerService: SerializerService,
    private val pushService: PushService,
    private val countryRepository: CountryRepository
) :
    ViewModel() {

    /**
     * Assigned only when a profile load succeeds, so calling updateUserProfile before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: Profile

    private val _userProfileResult = MutableLiveData<Resource<Profile>>()
    private val _manualsResults = MutableLiveData<Resource<List<ManualResource>>>()
    private val _updateUserProfileResult = MutableLiveData<Resource<Unit>>()
    private val _userDeviceEvictResult = MutableLiveData<Resource<Unit>>()
    private val _userDevices = MutableLiveData<Resource<List<Device>>>()

    /**
     * Every emission, such as loading and then success, replaces the LiveData value, and
     * collection is cancelled when the ViewModel is cleared.
     */
    private fun getManuals() {
        viewModelScope.launch {
            manualsService.getManuals().collect {
                _manualsResults.value = it
            }
        }
    }

    private fun getUserEmail(): String? {
        // Uses the in-memory session first and falls back to stored credentials, and the result is
        // null when neither has an email, in which case the push calls below are skipped.
        return ServiceSession.INSTANCE.credentials?.email ?: serializerService.deserializeCredentials()?.email
    }

    private fun getUserProfile() {
        _userProfileResult.value = Resource.loading()
        userService.getUserProfile(object : ServiceListener<Profile> {
            override fun onError(errorMessage: String?, errorCode: Int?) {
                // A null error message is replaced with an empty string so Resource.error always
                // gets a String.
                _userProfileResult.value = Resource.error(errorMessage ?: "")
            }

            override fun onSuccess(profile: Profile?) {
                // A success with a null profile leaves the LiveData at loading and leaves profile
                // unassigned.
                profile?.let {
                    this@MainViewModel.profile = it
                    _userProfileResult.value = Resource.success(it)
                }
            }
        })
    }

    fun areWarningNotificationsEnabled(): Boolean = pushService.areWarningNotificationEnabled()

    fun deleteUserProfile(listener: SimpleServiceListener?) {
        userService.deleteUserProfile(object : SimpleServiceListener {
            override fun onError(errorMessage: String?, errorCode: Int?) {
                listener?.onError(errorMessage, errorCode)
            }

            override fun onSuccess() {
                // Clears local state before the caller's listener runs, so the listener sees a
                // logged-out session.
                logout()
                listener?.onSuccess()
            }
        })
    }

    fun disconnect() {
        repository.disconnect()
    }

    val countries: List<Country> get() = countryRepository.getCountries()

    val manualsResult: LiveData<Resource<List<ManualResource>>>
        get() {
            // Each read of this property starts another collector, so reading it twice runs two
            // fetches that write to the same LiveData.
            getManuals()
            return _manualsResults
        }

    val userDevices: LiveData<Resource<List<Device>>>
        get() {
            return _userDevices
        }

    val userProfileResult: LiveData<Resource<Profile>>
        get() {
            // Each read resets the value to loading and sends a new profile request.
            getUserProfile()
            return _userProfileResult
        }

    fun isUserLoggedIn(): Boolean = userService.isUserLoggedIn()

    fun logout() {
        // The email is looked up first, while the session and stored credentials it reads are
        // still in place.
        getUserEmail()?.let {
            pushService.logout(it)
        }
        serializerService.logout()
        ServiceSession.INSTANCE.clearSession()
    }

    fun setWarningNotification(enabled: Boolean) {
        getUserEmail()?.let {
            pushService.setWarningNotificationStatus(it, enabled)
        }
    }

    fun setWorkingDevice(deviceId: String) {
        repository.setWorkingDevice(deviceId)
    }

    fun unbindDevice(uid: String) {
        viewModelScope.launch {
            repository.evictDevice(uid).collect {
                _userDeviceEvictResult.value = it
            }
        }
    }

    fun updateUserProfile(
        firstName: String,
        lastName: String,
        address: String,
        zipCode: String,
        countryCode: String,
        phone: String
    ) {

        // Fields not passed in are kept from the loaded profile. The country code is uppercased
        // with Locale.ROOT, so "de" becomes "DE" whatever the device locale is.
        profile.copy(
            firstName = firstName,
            lastName = lastName,
            homeAddress = address,
            zipCode = zipCode,
            country = countryCode.uppercase(Locale.ROOT),
            phoneNumber = phone,
        ).let {
            _updateUserProfileResult.value = Resource.loading()
            userService.updateUserProfile(it, object : SimpleServiceListener {
                override fun onError(errorMessage: String?, errorCode: Int?) {
                    _updateUserProfileResult.value = Resource.error(errorMessage ?: "")
                }

                override fun onSuccess() {
                    _updateUserProfileResult.value = Resource.success()
                    // Reloads the profile so that profile and userProfileResult match the saved
                    // data.
                    getUserProfile()
                }
            })
        }
    }

    val updateUserProfileResult: LiveData<Resource<Unit>>
        get() = _updateUserProfileResult

    val userDeviceEvictResult: LiveData<Resource<Unit>>
        get() = _userDeviceEvictResult

    /**
     * The userDevices getter does not fetch anything, so this must be called to fill that
     * LiveData.
     */
    fun fetchUserDevices() {
        viewModelScope.launch {
            repository.getUserDevices().collect {
                _userDevices.value = it
            }
        }
    }
}
