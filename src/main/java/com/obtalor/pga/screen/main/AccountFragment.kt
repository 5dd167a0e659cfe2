/*
 * Shows the user's profile in editable fields and lets the user save changes, toggle warning
 * notifications and delete the account. In onCreate, observers are registered on the view model's
 * profile and update results. onViewCreated then wires the notification switch, the country
 * spinner and both buttons. A successful profile result is copied into the fields by fillViews.
 * Saving checks the mandatory fields in order and sends their text plus the selected country's
 * alpha2 code to the view model. Deleting asks for confirmation and, on success, opens the login
 * screen.
 */
package com.obtalor.pga.screen.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentAccountBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.helper.StringsExtensionsKt.validateEmail
import com.obtalor.pga.model.Profile
import com.obtalor.pga.screen.PgaActivity
import com.obtalor.pga.screen.login.LoginActivity
import com.obtalor.pga.services.SimpleServiceListener
import com.obtalor.pga.services.Status
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    private var _binding: FragmentAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentAccountBinding
        get() = _binding!!

    /**
     * The cast is done on first use, so that first use must happen while the fragment is attached
     * to a PgaActivity.
     */
    private val parentActivity by lazy { requireActivity() as PgaActivity }
    private val mainVM by viewModels<MainViewModel>()
    /**
     * Passed to deleteUserProfile. Errors are shown only while a context exists, falling back to
     * the generic network error text when no message arrives.
     */
    private val deleteUserDelegate = object : SimpleServiceListener {
        override fun onError(message: String?, code: Int?) {
            context?.let { showDialog(it, message ?: getString(R.string.network_error)) }
        }

        override fun onSuccess() {
            parentActivity.goToActivity(LoginActivity::class.java, null, true)
        }
    }

    private fun fillViews(profile: Profile) {
        binding.accountFirstNameEditText.setText(profile.firstName)
        binding.accountLastNameEditText.setText(profile.lastName)
        binding.accountAddressEditText.setText(profile.homeAddress)
        // Falls back to the device locale's country when the profile has none. The match ignores
        // case, so "de" matches "DE".
        val countryCode = profile.country ?: Locale.getDefault().country
        val index = mainVM.countries.indexOfFirst { it.alpha2.equals(countryCode,
            true) }
        // This relies on the adapter set in setupViews, which runs in onViewCreated before
        // LiveData delivers the profile at onStart. A country missing from the list selects the
        // first one.
        binding.countrySpinner.setSelection(index.coerceAtLeast(0))
        binding.accountZipCodeEditText.setText(profile.zipCode)
        binding.accountPhoneEditText.setText(profile.phoneNumber)
        binding.accountEmailTextview.setText(profile.email)
    }

    private fun setupViews() {
        // The switch is looked up by id instead of through the binding, and nothing happens if it
        // is absent. Its checked state is set before the listener is attached, so the initial
        // value does not call setWarningNotification.
        view?.findViewById<SwitchCompat>(R.id.notifications_switch)?.let { warningsSwitch ->
            warningsSwitch.isChecked = mainVM.areWarningNotificationsEnabled()
            warningsSwitch.setOnCheckedChangeListener { _, isChecked ->
                mainVM.setWarningNotification(isChecked)
            }
        }

        parentActivity.title = getString(R.string.account_window_title)

        // Edit texts
        binding.accountFirstNameEditText.isEnabled = true
        binding.accountLastNameEditText.isEnabled = true
        binding.accountAddressEditText.isEnabled = true
        binding.accountZipCodeEditText.isEnabled = true
        binding.accountPhoneEditText.isEnabled = true

        // Spinner
        binding.countrySpinner.setAdapter(ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mainVM.countries.map { it.name }))

        binding.accountButton.setOnClickListener {
            // The checks stop at the first empty field, so only that field gets the error and
            // focus. For example, with the first name filled and the last name empty, the first
            // name's error is cleared and the remaining fields are left unchecked.
            if (!validateText(binding.accountFirstNameEditText)) return@setOnClickListener
            if (!validateText(binding.accountLastNameEditText)) return@setOnClickListener
            if (!validateText(binding.accountAddressEditText)) return@setOnClickListener
            if (!validateText(binding.accountZipCodeEditText)) return@setOnClickListener
            if (!validateText(binding.accountPhoneEditText)) return@setOnClickListener
            val country = mainVM.countries[binding.countrySpinner.selectedItemPosition]
            mainVM.updateUserProfile(binding.accountFirstNameEditText.text.toString(),
                binding.accountLastNameEditText.text.toString(),
                binding.accountAddressEditText.text.toString(),
                binding.accountZipCodeEditText.text.toString(),
                country.alpha2,
                binding.accountPhoneEditText.text.toString())
        }

        binding.deleteAccountButton.setOnClickListener {
            context?.apply {
                val message = getString(R.string.account_delete_message)
                // OK starts the deletion with deleteUserDelegate as the callback. Cancel has no
                // action.
                showDialog(this, message, R.string.ok, {
                    mainVM.deleteUserProfile(deleteUserDelegate)
                }, R.string.cancel, null)
            }
        }
    }

    /**
     * An empty field gets the mandatory-field error and a malformed one gets the email error; both
     * cases take focus and return false. Only a valid address clears the error and returns true.
     */
    private fun validateEmail(text: TextInputEditText): Boolean {
        val etText = text.text.toString()

        if (TextUtils.isEmpty(etText)) {
            text.error = getString(R.string.error_mandatory_field)
            text.requestFocus()
        } else if (!validateEmail(etText)) {
            text.error = getString(R.string.email_error)
            text.requestFocus()
        } else {
            text.error = null
            return true
        }
        return false
    }

    private fun validateText(text: TextInputEditText): Boolean {
        // TextUtils.isEmpty only checks for zero length, so text made only of spaces passes.
        return if (TextUtils.isEmpty(text.text.toString())) {
            text.error = getString(R.string.error_mandatory_field)
            text.requestFocus()
            false
        } else {
            text.error = null
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A SUCCESS with null data dismisses the progress dialog but leaves the fields unchanged.
        // An ERROR with no message shows an empty dialog text.
        mainVM.userProfileResult.observe(this) {
            when (it.status) {
                Status.LOADING -> parentActivity.showProgressDialog()
                Status.SUCCESS -> {
                    parentActivity.dismissProgressDialog()
                    it.data?.apply {
                        fillViews(this)
                    }
                }
                Status.ERROR -> {
                    parentActivity.dismissProgressDialog()
                    showDialog(requireContext(), it.message ?: "")
                }
                else -> {}
            }
        }

        mainVM.updateUserProfileResult.observe(this) {
            when (it.status) {
                Status.LOADING -> parentActivity.showProgressDialog()
                // After a successful update the fields keep what the user typed. Nothing is
                // reloaded here.
                Status.SUCCESS -> {
                    parentActivity.dismissProgressDialog()
                }
                Status.ERROR -> {
                    parentActivity.dismissProgressDialog()
                    showDialog(requireContext(), it.message ?: "")
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing attachToRoot false leaves attaching the returned root to the fragment manager.
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held. Any later
        // binding access throws until onCreateView runs again.
        _binding = null
    }
}
