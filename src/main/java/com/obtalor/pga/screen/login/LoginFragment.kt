/*
 * Drives the login screen: it checks the two form fields and then runs a chain of LoginViewModel
 * calls, each started by the observer of the step before. A successful login fetches the user
 * profile. The profile decides whether the terms screen is shown or the credentials are stored
 * right away, and both routes end at the main screen. The three observers and goToMainActivity
 * share one progress dialog reference. The host activity must be a LoginActivity, since navigation
 * and fragment switching go through it.
 */
package com.obtalor.pga.screen.login

import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obtalor.gt.terms.OnTermsListener
import com.obtalor.gt.terms.TermsFragment
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentLoginBinding
import com.obtalor.pga.helper.getTermConditionDocuments
import com.obtalor.pga.helper.hasToAcceptConditions
import com.obtalor.pga.helper.StringsExtensionsKt.linkifyTextToTextView
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.model.Profile
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.screen.recoverpassword.RecoverPasswordActivity
import com.obtalor.pga.screen.signup.SignUpActivity
import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.Status
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to display a login form.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    companion object {
        val TAG = LoginFragment::class.simpleName
    }

    private var _binding: FragmentLoginBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first use; the cast throws a ClassCastException if the fragment is hosted by any
     * activity other than LoginActivity.
     */
    private val parentActivity: LoginActivity by lazy {
        requireActivity() as LoginActivity
    }

    private val loginVM: LoginViewModel by viewModels()

    /**
     * Holds the most recently shown progress dialog so that later results, or goToMainActivity,
     * can dismiss it.
     */
    private var waitDialog: Dialog? = null

    /**
     * Both outcomes of the acceptance update lead to the main screen, so a failed update never
     * blocks login. Only a stored acceptance stores the credentials first; this fragment waits on
     * the back stack, where its observers are inactive, so the main screen is opened here.
     */
    private val onTermsListener = object : OnTermsListener {
        // Runs only after the terms screen reports that every required clause is accepted; the
        // clause list is passed through unchanged to the view model.
        override fun onAllRequiredTermsAccepted(termsAcceptanceClauseList: List<TermsAcceptanceClause>) {
            loginVM.updateTermsAcceptance(termsAcceptanceClauseList, object : SimpleServiceListener {
                override fun onSuccess() {
                    loginVM.serializeCredentials()
                    goToMainActivity()
                }

                override fun onError(message: String?, resultCode: Int?) {
                    // NOTE: terms acceptance are not being updated but the user can log in
                    goToMainActivity()
                }
            })
        }

        override fun onDocumentChange(documentTitle: String) {
            // No operation.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The observers use the fragment, not its view, as lifecycle owner and are registered
        // before super.onCreate. They therefore survive view recreation while the fragment is
        // alive. Here a LOADING, SUCCESS sequence dismisses the dialog and then starts the profile
        // request, which opens a new dialog through the next observer.
        loginVM.loginResult.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    waitDialog?.dismiss()
                    showDialog(requireContext(), resource.message ?: getString(R.string.network_error))
                }
                Status.SUCCESS -> {
                    waitDialog?.dismiss()

                    loginVM.getUserProfile()
                }
                Status.LOADING -> {
                    waitDialog = ProgressDialog.show(
                        requireContext(), null,
                            getString(R.string.please_wait)
                    )
                }
            }
        }

        loginVM.userProfileResult.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    waitDialog?.dismiss()
                    showDialog(requireContext(), resource.message ?: getString(R.string.network_error))
                }
                Status.SUCCESS -> {
                    waitDialog?.dismiss()
                    // A SUCCESS without profile data closes the dialog and goes no further, which
                    // leaves the user on the form.
                    resource.data?.let { goToTermsAcceptance(it) }
                }
                Status.LOADING -> {
                    waitDialog = ProgressDialog.show(
                        requireContext(), null,
                        getString(R.string.please_wait)
                    )
                }
            }
        }
        loginVM.serializeCredentialResult.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    waitDialog?.dismiss()
                    showDialog(requireContext(), resource.message ?: getString(R.string.network_error))
                }
                // The dialog is not dismissed here; goToMainActivity dismisses it before leaving.
                Status.SUCCESS -> {
                    goToMainActivity()
                }
                Status.LOADING -> {
                    waitDialog = ProgressDialog.show(
                        requireContext(), null,
                        getString(R.string.please_wait)
                    )
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginButton.setOnClickListener {
            validateUsernameAndPassword()
        }

        binding.loginForgotPasswordTextView.setOnClickListener {
            parentActivity.goToActivity(RecoverPasswordActivity::class.java, null, false)
        }
        linkifyTextToTextView(getString(R.string.login_forgot_password),
            binding.loginForgotPasswordTextView)

        binding.loginRegisterTextView.setOnClickListener {
            parentActivity.goToActivity(SignUpActivity::class.java, null, true)
        }
        linkifyTextToTextView(getString(R.string.login_not_registered),
            binding.loginRegisterTextView)

        // Shows the app's own versionName under the form; if the package lookup fails, the label
        // is hidden instead of left empty.
        try {
            val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            binding.versionTextView.text = packageInfo.versionName
            binding.versionTextView.visibility = View.VISIBLE
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(TAG, e.message, e)
            binding.versionTextView.visibility = View.GONE
        }

        // Prefill the form with any saved credentials
        val credentials = loginVM.credentials
        credentials?.let {
            binding.usernameEditText.setText(it.email)
            binding.passwordEditText.setText(it.password)
        }
    }
    private fun goToTermsAcceptance(profile: Profile) {
        val termDoc = requireContext().getTermConditionDocuments()
        val clauseList = profile.termsAcceptance?.clauses ?: emptyList()
        // Credentials are serialized here when terms documents exist and none still need
        // accepting, else once the terms screen has stored the acceptance. A null document set
        // opens the terms screen with an empty list rather than skipping it.
        if (termDoc != null && termDoc.documents != null && !termDoc.documents.hasToAcceptConditions(clauseList)) {
            loginVM.serializeCredentials()
        } else {
            val termsFragment = TermsFragment().apply {
                setDocumentList(termDoc?.documents ?: emptyList(), onTermsListener)
            }
            parentActivity.switchFragment(termsFragment, null)
        }
    }


    /**
     * Error display is enabled on both layouts first. Both values are trimmed, so a username of
     * only spaces counts as empty. Validation stops at the first empty field, so a password error
     * only appears once the username is filled in.
     */
    private fun validateUsernameAndPassword() {
        binding.usernameTextInputLayout.isErrorEnabled = true
        binding.passwordTextInputLayout.isErrorEnabled = true

        val username = binding.usernameEditText.text.toString().trim()
        if (username.isEmpty()) {
            binding.usernameEditText.error = getString(R.string.error_mandatory_field)
            return
        }
        binding.usernameEditText.error = null

        val password = binding.passwordEditText.text.toString().trim()
        if (password.isEmpty()) {
            binding.passwordEditText.error = getString(R.string.error_mandatory_field)
            return
        }
        binding.passwordEditText.error = null

        // The trimmed values are sent, so leading or trailing spaces in the password are dropped
        // before login.
        loginVM.loginWithUsernameAndPassword(username, password)
    }

    fun goToMainActivity() {
        waitDialog?.dismiss()
        // The LoginActivity's intent extras are forwarded, so whatever it was started with reaches
        // MainActivity.
        parentActivity.goToActivity(MainActivity::class.java, parentActivity.intent.extras, true)
    }

}
