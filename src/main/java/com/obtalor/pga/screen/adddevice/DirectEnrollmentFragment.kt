/*
 * Collects a Wi-Fi SSID and password from the user and passes them to
 * AddDeviceViewModel.sendWiFiCredentialsToDevice. The view model's
 * sendWiFiCredentialsToDeviceResult LiveData then drives the screen. LOADING shows the host
 * activity's progress dialog. SUCCESS replaces the content with AddDeviceFragment. ERROR shows a
 * dialog. The SSID fields stay hidden until the user has opened the system Wi-Fi settings from
 * this screen.
 */
package com.obtalor.pga.screen.adddevice

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentDirectEnrollmentBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.screen.PgaActivity
import com.obtalor.pga.services.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectEnrollmentFragment : Hilt_DirectEnrollmentFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentDirectEnrollmentBinding? = null

    private val binding: FragmentDirectEnrollmentBinding
        get() = _binding!!

    /**
     * The cast runs on first use, so the fragment must already be attached. A host other than
     * PgaActivity fails with ClassCastException.
     */
    private val parentActivity by lazy { requireActivity() as PgaActivity }

    /**
     * Scoped to this fragment, so the result LiveData survives view recreation but not removal of
     * the fragment.
     */
    private val addDeviceVM: AddDeviceViewModel by viewModels()

    companion object {
        fun getInstance(): DirectEnrollmentFragment = DirectEnrollmentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observed with the fragment as owner, not viewLifecycleOwner, so it is registered once
        // per instance. The branches touch only parentActivity, never binding, so they do not need
        // a live view.
        addDeviceVM.sendWiFiCredentialsToDeviceResult.observe(this) {
            when (it.status) {
                Status.LOADING -> parentActivity.showProgressDialog()

                Status.SUCCESS -> {
                    parentActivity.dismissProgressDialog()
                    parentActivity.showContentFragment(AddDeviceFragment.getInstance(), true)
                }

                Status.ERROR -> {
                    parentActivity.dismissProgressDialog()
                    // A null message from the result falls back to the generic direct-mode
                    // configuration error text.
                    val messageText = it.message ?: getString(R.string.enrollment_direct_mode_config_error)

                    showDialog(requireContext(), messageText)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDirectEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so after the view is recreated the user must tap the
        // settings button again to see the fields.
        binding.ssidGroup.visibility = View.GONE

        binding.openSettingsButton.setOnClickListener {
            // Open wifi settings
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            // The fields are shown as soon as the settings intent is fired, whether or not the
            // user changes anything there.
            binding.ssidGroup.visibility = View.VISIBLE
        }

        binding.setCredentialButton.setOnClickListener {
            setDeviceCredentials()
        }
    }

    private fun setDeviceCredentials() {
        val ssid = binding.ssidEdittext.text.toString()
        val password = binding.passwordEdittext.text.toString()

        // Only the SSID is mandatory. An empty password is sent unchanged.
        if(ssid.isEmpty()) {
            binding.ssidEdittext.error = getString(R.string.error_mandatory_field)
        } else {
            // Clears any error left by an earlier empty submit before sending.
            binding.ssidEdittext.error = null
            addDeviceVM.sendWiFiCredentialsToDevice(ssid = ssid, password = password)
        }
    }
}
