/*
 * Drives the sign-up screen: it passes the country list through from the repository and runs
 * registration as a two-step chain reported through one LiveData. The user is first created
 * through the user service. Only if that succeeds are the email and password stored by the
 * serializer service. Success is posted after both steps, and a failure in either step posts an
 * error.
 */
package com.obtalor.pga.screen.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtalor.pga.model.Country
import com.obtalor.pga.model.Credentials
import com.obtalor.pga.repository.country.CountryRepository
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.store.SerializerService
import com.obtalor.pga.services.user.UserService
import com.obtalor.pga.services.user.request.CreateUserRequest

class SignUpViewModel(
    private val userService: UserService,
    private val sessionSerializerService: SerializerService,
    private val countryRepository: CountryRepository
) : ViewModel() {

    private val _registerUserResult = MutableLiveData<Resource<Unit>>()
    val registerUserResult: LiveData<Resource<Unit>> = _registerUserResult

    fun getCountries(): List<Country> {
        return countryRepository.getCountries()
    }

    fun registerUser(createUserRequest: CreateUserRequest) {
        // Loading is posted first, and the listeners below later replace it with an error or
        // success.
        _registerUserResult.value = Resource.loading()
        userService.registerUser(createUserRequest, object : SimpleServiceListener {
            override fun onError(message: String?, errorCode: Int?) {
                _registerUserResult.value = Resource.error(message.orEmpty())
            }

            override fun onSuccess() {
                // Storing the credentials lets the splash screen log in with them later. A failure
                // here is posted as an error even though the user service already reported the
                // account as created.
                sessionSerializerService.serializeCredentials(
                    Credentials(createUserRequest.email, createUserRequest.password),
                    object : SimpleServiceListener {
                        override fun onError(message: String?, errorCode: Int?) {
                            _registerUserResult.value = Resource.error(message.orEmpty())
                        }

                        override fun onSuccess() {
                            _registerUserResult.value = Resource.success()
                        }
                    }
                )
            }
        })
    }

}
