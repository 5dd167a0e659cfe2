/*
 * Sign-up screen that collects user details, requires terms acceptance, validates the form and
 * submits a create-user request through the view model. onCreate inflates the binding, then initUi
 * sets up the terms fragment, the country spinner and the click listeners. The register button
 * runs validateFields, which calls register only when every field passes. register builds the
 * request from the form and termsAcceptance and hands it to signUpVM. The registerUserResult
 * observer shows progress and a dialog, then moves on to the login screen.
 */
package com.obtalor.pga.screen.signup

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.obtalor.gt.terms.OnTermsListener
import com.obtalor.gt.terms.TermsFragment
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.obtalor.pga.R
import com.obtalor.pga.databinding.ActivitySignupBinding
import com.obtalor.pga.helper.getTermConditionDocuments
import com.obtalor.pga.helper.StringsExtensionsKt.linkifyTextToTextView
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.helper.StringsExtensionsKt.validateEmail
import com.obtalor.pga.helper.StringsExtensionsKt.validatePassword
import com.obtalor.pga.model.UserTermsAcceptance
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.services.Status
import com.obtalor.pga.services.user.request.CreateUserRequest
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    /**
     * Assigned in onCreate before initUi runs; every other method reads it, so none may run before
     * onCreate.
     */
    private lateinit var binding: ActivitySignupBinding
    /**
     * Assigned from onAllRequiredTermsAccepted, or without clauses when there are no terms documents,
     * and read when the create-user request is built.
     */
    private lateinit var termsAcceptance: UserTermsAcceptance
    /**
     * The ViewModel is created lazily and scoped to this activity, so it outlives configuration
     * changes; its registerUserResult is observed in onCreate.
     */
    private val signUpVM: SignUpViewModel by viewModels()

    companion object {
        // Used only to fill the too-short password message; the length check itself belongs to
        // validatePassword.
        const val MIN_PASSWORD_LENGTH = 10
    }

    // --------------------------------------------------------------------------------------------
    //  Private functions + helpers
    // --------------------------------------------------------------------------------------------

    private fun initTermsAcceptance() {
        // Either this result or its documents can be null; both go to the else branch, which lets
        // sign-up go ahead without terms.
        val termsConditionDocs = getTermConditionDocuments()
        val termsCondition = termsConditionDocs?.documents

        if (termsConditionDocs != null && termsCondition != null) {
            val termsFragment =
                supportFragmentManager.findFragmentById(R.id.signup_termsFragment)
            // Throws if the fragment at signup_termsFragment is missing or is not a TermsFragment;
            // afterwards the smart cast allows setDocumentList.
            termsFragment as TermsFragment
            termsFragment.setDocumentList(termsCondition, object : OnTermsListener {
                override fun onAllRequiredTermsAccepted(termsAcceptanceClauseList: List<TermsAcceptanceClause>) {
                    // Each call replaces the stored acceptance, pairing the accepted clauses with
                    // the version of the documents that were shown.
                    termsAcceptance =
                        UserTermsAcceptance(termsAcceptanceClauseList, termsConditionDocs.version)
                    binding.signupTermsContainer.visibility = View.GONE
                }

                override fun onDocumentChange(documentTitle: String) {
                    // Do nothing
                }
            })
        } else {
            // Null clauses and version 0 mark that there were no terms, and this keeps register
            // from returning early.
            termsAcceptance = UserTermsAcceptance(null, 0)
            binding.signupTermsContainer.visibility = View.GONE
        }
    }

    private fun initUi() {
        // Set terms acceptance
        initTermsAcceptance()

        // Set countries spinner
        val countryList = signUpVM.getCountries()

        // Default selected country set as residence country
        val defaultResidenceCountryIndex = countryList.indexOfFirst { country ->
            country.alpha2.equals(Locale.getDefault().country, true)
        }

        // Populate spinner
        val countryNamesList: MutableList<String> = countryList.map { it.name }.toMutableList()

        // The adapter keeps countryList's order, so a spinner position indexes the same list that
        // register reads back.
        val dataAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, countryNamesList)
        binding.countrySpinner.adapter = dataAdapter
        // indexOfFirst gives -1 when no country's alpha2 matches the device locale's country code;
        // the first country is selected then.
        binding.countrySpinner.setSelection(defaultResidenceCountryIndex.coerceAtLeast(0))

        // Set already registered link
        binding.registerAlreadyRegisteredTextView.setOnClickListener {
            // Go to login screen clearing all activities under this one from stack
            onBackPressed()
        }

        // Set register button listener
        binding.registerButton.setOnClickListener {
            // Validate fields and register user
            validateFields()
        }

        linkifyTextToTextView(
            getString(R.string.register_already_registered_linked_text),
            binding.registerAlreadyRegisteredTextView
        )
    }

    private fun register(email: String, password: String) {
        // Nothing is sent before the terms, shown over the form until then, are accepted.
        if (!::termsAcceptance.isInitialized) return
        // Get data
        val countriesList = signUpVM.getCountries()
        // Assumes getCountries returns the same list in the same order as when the spinner was
        // filled.
        val selectedCountry = countriesList[binding.countrySpinner.selectedItemPosition]
        val name = binding.registerUsernameEditText.text.toString()
        val surname = binding.registerSurnameEditText.text.toString()
        val address = binding.registerAddressEditText.text.toString()
        val zipCode = binding.registerZipCodeEditText.text.toString()
        // Locale.ROOT keeps the code's case mapping independent of the device language.
        val alpha2Code = selectedCountry.alpha2.uppercase(Locale.ROOT)
        val phone = binding.registerPhoneEditText.text.toString()

        // password fills two arguments in a row because the form has no separate confirmation
        // field.
        val createUserRequest = CreateUserRequest(
            email,
            password,
            password,
            name,
            surname,
            address,
            zipCode,
            alpha2Code,
            phone,
            termsAcceptance
        )

        // The outcome arrives asynchronously through registerUserResult, which is handled in
        // onCreate.
        signUpVM.registerUser(createUserRequest)
    }

    private fun validateFields() {
        // Get fields
        val name = binding.registerUsernameEditText.text.toString()
        val surname = binding.registerSurnameEditText.text.toString()
        val email = binding.registerEmailEditText.text.toString().trim { it <= ' ' }
        val password = binding.registerPasswordEditText.text.toString().trim { it <= ' ' }
        val address = binding.registerAddressEditText.text.toString()
        val zipCode = binding.registerZipCodeEditText.text.toString()
        val phone = binding.registerPhoneEditText.text.toString()

        // Every error is set before any early return, so all invalid fields are flagged at once.
        // Fields that pass get null, which clears an earlier error.
        binding.registerUsernameInputLayout.error =
            if (TextUtils.isEmpty(name)) getString(R.string.error_mandatory_field) else null
        binding.registerSurnameInputLayout.error =
            if (TextUtils.isEmpty(surname)) getString(R.string.error_mandatory_field) else null
        binding.registerEmailInputLayout.error =
            if (!validateEmail(email)) getString(R.string.error_mandatory_field) else null
        // An empty password gets the mandatory message. A non-empty one that fails
        // validatePassword gets the too-short message, formatted with 10.
        binding.registerPasswordInputLayout.error = if (password.isEmpty()) {
            getString(R.string.error_mandatory_field)
        } else if (!validatePassword(password)) {
            getString(R.string.error_password_too_short, MIN_PASSWORD_LENGTH)
        } else {
            null
        }
        binding.registerAddressInputLayout.error =
            if (TextUtils.isEmpty(address)) getString(R.string.error_mandatory_field) else null
        binding.registerZipCodeInputLayout.error =
            if (TextUtils.isEmpty(zipCode)) getString(R.string.error_mandatory_field) else null
        binding.registerPhoneInputLayout.error =
            if (TextUtils.isEmpty(phone)) getString(R.string.error_mandatory_field) else null
        // These checks repeat the ones above, so register runs only when no field carries an
        // error.
        if (TextUtils.isEmpty(name)) return
        if (TextUtils.isEmpty(surname)) return
        if (validateEmail(email).not()) return
        if (validatePassword(password).not()) return
        if (TextUtils.isEmpty(address)) return
        if (TextUtils.isEmpty(zipCode)) return
        if (TextUtils.isEmpty(phone)) return
        register(email, password)
    }

    /**
     * Both the back key and the already-registered link end here, so leaving this screen always
     * means opening LoginActivity.
     */
    override fun onBackPressed() {
        goToActivity(LoginActivity::class.java, null, true)
    }

    // --------------------------------------------------------------------------------------------
    //  Activity lifecycle
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialise UI
        setSupportActionBar(binding.signupToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after setContentView because initUi reads the binding and looks up the terms
        // fragment in the inflated layout.
        initUi()

        // Observing with this activity as lifecycle owner delivers results only while it is
        // started. Statuses other than the three handled are ignored.
        signUpVM.registerUserResult.observe(this) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    showDialog(
                        this,
                        getString(R.string.user_registered_successfully)
                    ) { goToActivity(LoginActivity::class.java, null, true) }
                }
                Status.ERROR -> {
                    dismissProgressDialog()
                    // Like the success dialog, the error dialog ends by opening the login screen,
                    // so a failed registration also leaves this form.
                    showDialog(this, it.message!!) {
                        goToActivity(
                            LoginActivity::class.java,
                            null,
                            true
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
