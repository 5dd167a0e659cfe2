/*
 * Sends a password-recovery request for an email through UserService and exposes its progress as
 * Resource states. recoverPassword publishes loading first, then the listener replaces it with
 * success or error when the service answers.
 */
package com.obtalor.pga.screen.recoverpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.user.UserService

class RecoveryPasswordViewModel(private val userService: UserService) : ViewModel() {

    private val _recoverPasswordResult = MutableLiveData<Resource<Unit>>()
    val recoverPasswordResult: LiveData<Resource<Unit>> get() = _recoverPasswordResult

    fun recoverPassword(email: String) {
        _recoverPasswordResult.value = Resource.loading()
        userService.recoverPassword(email, object : SimpleServiceListener {
            override fun onError(message: String?, errorCode: Int?) {
                // A null message becomes an empty string, so observers always get a non-null error
                // text.
                _recoverPasswordResult.value = Resource.error(message ?: "")
            }

            override fun onSuccess() {
                _recoverPasswordResult.value = Resource.success()
            }
        })
    }
}
