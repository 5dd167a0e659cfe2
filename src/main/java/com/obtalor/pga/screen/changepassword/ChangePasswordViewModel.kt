/*
 * Finishes a password reset from a link: it reads the email and token query parameters from the
 * link's Uri and sends them to the user service along with the chosen password. The outcome
 * reaches observers through one LiveData as loading, then either error or success. Either
 * parameter is null when the link lacks it.
 */
package com.obtalor.pga.screen.changepassword

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.user.UserService

class ChangePasswordViewModel(
    private val userService: UserService
) : ViewModel() {

    private val _lostPasswordResult = MutableLiveData<Resource<Any>>()

    fun lostPassword(uri: Uri, selectedPsw: String) {
        val email = uri.getQueryParameter("email")
        val token = uri.getQueryParameter("token")
        // Loading is set before the request starts, so observers always see it before the result.
        _lostPasswordResult.value = Resource.loading()
        userService.lostPassword(email, token, selectedPsw, object : SimpleServiceListener {
            override fun onError(message: String?, code: Int?) {
                // A null message becomes an empty string, so the error always carries text.
                _lostPasswordResult.value = Resource.error(message ?: "", code)
            }

            override fun onSuccess() {
                _lostPasswordResult.value = Resource.success()
            }
        })
    }

    val lostPasswordResult: LiveData<Resource<Any>>
        get() = _lostPasswordResult

}
