/*
 * Attempts an automatic login with credentials saved earlier and reports the outcome through a
 * LiveData that the splash screen observes.
 */
package com.obtalor.pga.screen.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.store.SerializerService
import com.obtalor.pga.services.user.UserService

class SplashViewModel(
    private val serializerService: SerializerService,
    private val userService: UserService
) : ViewModel() {

    private val _loginWithCredentialResult = MutableLiveData<Resource<Int>>()

    /**
     * With saved credentials, the user service decides between success and error and passes its
     * message and code along. Without them, an error is posted at once, so the splash screen still
     * moves on to the failed-login destination.
     */
    private fun loginWithCredential() {
        val credential = serializerService.deserializeCredentials()
        credential?.let {
            userService.loginWithCredential(it, object : SimpleServiceListener {
                override fun onError(message: String?, errorCode: Int?) {
                    _loginWithCredentialResult.value = Resource.error(message.orEmpty(), errorCode)
                }

                override fun onSuccess() {
                    _loginWithCredentialResult.value = Resource.success()
                }
            })
            return
        }
        _loginWithCredentialResult.value = Resource.error("", 0)
    }

    /**
     * Each call starts a new login attempt before returning the same LiveData, so calling it again
     * repeats the login.
     */
    fun getLoginWithCredentialResult(): LiveData<Resource<Int>> {
        loginWithCredential()
        return _loginWithCredentialResult
    }
}
