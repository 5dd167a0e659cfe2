/*
 * Drives a login screen: it confirms an account from a link's query parameters, logs in with a
 * username and password, loads the user profile, stores credentials and updates the profile's
 * terms acceptance. Each operation sets its own LiveData to loading, then to success or error from
 * the service callback. The username and password from the last login call are kept for
 * serializeCredentials. The profile from the last successful getUserProfile is kept for
 * updateTermsAcceptance. Those calls therefore depend on earlier calls having set this state.
 */
package com.obtalor.pga.screen.login

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.obtalor.pga.R
import com.obtalor.pga.helper.getTermConditionDocuments
import com.obtalor.pga.model.Credentials
import com.obtalor.pga.model.Profile
import com.obtalor.pga.model.UserTermsAcceptance
import com.obtalor.pga.push.PushService
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.ServiceListener
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.store.SerializerService
import com.obtalor.pga.services.user.UserService

class LoginViewModel(
    private val appContext: Context,
    private val userService: UserService,
    private val serializerService: SerializerService,
    private val pushService: PushService
) : ViewModel() {

    private val _confirmAccountResult = MutableLiveData<Resource<Unit>>()
    val confirmAccountResult: LiveData<Resource<Unit>> get() = _confirmAccountResult

    private val _userProfileResult = MutableLiveData<Resource<Profile>>()
    val userProfileResult: LiveData<Resource<Profile>> get() = _userProfileResult

    private val _loginResult = MutableLiveData<Resource<Unit>>()
    val loginResult: LiveData<Resource<Unit>> get() = _loginResult

    private val _serializeCredentialResult = MutableLiveData<Resource<Unit>>()
    val serializeCredentialResult: LiveData<Resource<Unit>> get() = _serializeCredentialResult

    private var profile: Profile? = null
    private var usr: String? = null
    private var psw: String? = null

    /**
     * If the uid or code is missing or empty, an error is emitted at once, with no loading state
     * and no service call. For example, a link carrying only uid goes straight to error.
     */
    fun confirmAccount(uri: Uri) {
        val uidKey = uri.getQueryParameter("uid")
        val code = uri.getQueryParameter("code")
        if (uidKey.isNullOrEmpty() || code.isNullOrEmpty()) {
            _confirmAccountResult.value = Resource.error(appContext.getString(R.string.confirm_account_error))
            return
        }
        _confirmAccountResult.value = Resource.loading()
        userService.confirmAccount(uidKey, code, object : SimpleServiceListener {
            override fun onSuccess() {
                _confirmAccountResult.value = Resource.success()
            }

            override fun onError(message: String?, errorCode: Int?) {
                // A null message becomes an empty string, so observers can receive an error with
                // blank text; the other callbacks do the same.
                _confirmAccountResult.value = Resource.error(message ?: "")
            }
        })
    }

    /**
     * The service's in-memory credentials win, and stored credentials are deserialized only when
     * those are null; this is re-evaluated on every read.
     */
    val credentials: Credentials?
        get() = userService.credentials ?: serializerService.deserializeCredentials()

    fun getUserProfile() {
        _userProfileResult.value = Resource.loading()
        userService.getUserProfile(object : ServiceListener<Profile> {
            override fun onSuccess(data: Profile?) {
                // A successful callback with null data leaves the LiveData at loading and keeps
                // the previous profile.
                if(data != null) {
                    profile = data
                    _userProfileResult.value = Resource.success(data)
                }
            }

            override fun onError(message: String?, errorCode: Int?) {
                _userProfileResult.value = Resource.error(message ?: "")
            }
        })
    }

    fun loginWithUsernameAndPassword(userName: String, password: String) {
        // These are stored before the request, so serializeCredentials can save them even if this
        // login later fails.
        usr = userName
        psw = password
        _loginResult.value = Resource.loading()
        userService.loginWithUsernameAndPassword(userName, password, object : SimpleServiceListener {
            override fun onSuccess() {
                _loginResult.value = Resource.success()
                // Warning notifications that are already enabled are registered again for this
                // user name, after the success state is set.
                if(pushService.areWarningNotificationEnabled()) {
                    pushService.setWarningNotificationStatus(userName, true)
                }
            }

            override fun onError(message: String?, errorCode: Int?) {
                _loginResult.value = Resource.error(message ?: "")
            }
        })
    }

    fun serializeCredentials() {
        // With no earlier login call, or with an empty value, this returns without emitting any
        // state.
        if (usr.isNullOrEmpty() || psw.isNullOrEmpty()) return
        _serializeCredentialResult.value = Resource.loading()
        serializerService.serializeCredentials(Credentials(usr!!, psw!!), object : SimpleServiceListener {
            override fun onSuccess() {
                _serializeCredentialResult.value = Resource.success()
            }
            override fun onError(message: String?, errorCode: Int?) {
                _serializeCredentialResult.value = Resource.error(message ?: "")
            }
        })
    }

    fun updateTermsAcceptance(termsAcceptanceClauseList: List<TermsAcceptanceClause>, listener: SimpleServiceListener) {
        // An existing acceptance only gets its clauses replaced. Otherwise a new one is built from
        // the context's terms document version. If that version is null, the method returns
        // without calling the service or the listener.
        profile?.let {
            it.termsAcceptance?.apply {
                it.termsAcceptance!!.clauses = termsAcceptanceClauseList
            } ?: appContext.getTermConditionDocuments()?.version?.let { version ->
                it.termsAcceptance = UserTermsAcceptance(termsAcceptanceClauseList, version)
            } ?: return
        }
        // This also runs when no profile was loaded, passing null to the service.
        userService.updateUserProfile(profile, listener)
    }
}
