/*
 * Lets the user type or scan a device id and claim it through AddDeviceViewModel. Tapping the
 * barcode image checks the camera permission, asks for it if needed, then opens BarcodeActivity,
 * whose result fills the id field. The add button sends the field text to claimDevice, and the
 * claimDeviceResult observer set up in onCreate shows or dismisses the host's progress dialog and
 * reports the outcome. The view binding is only valid between onCreateView and onDestroyView.
 */
package com.obtalor.pga.screen.adddevice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentAddDeviceBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.screen.PgaActivity
import com.obtalor.pga.screen.barcode.BarcodeActivity
import com.obtalor.pga.screen.main.MainActivity
import com.obtalor.pga.services.Status

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDeviceFragment : Hilt_AddDeviceFragment() {

    private var _binding: FragmentAddDeviceBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the cast runs on first use. The host activity must be a PgaActivity or the cast
     * throws.
     */
    private val parentActivity by lazy {
        requireActivity() as PgaActivity
    }

    private val addDeviceVM: AddDeviceViewModel by viewModels()

    /**
     * Each request code must match the check in its own callback so that the permission and scan
     * results are not mixed up.
     */
    companion object {
        private const val REQUEST_CAMERA_PERMISSION_CODE = 8
        private const val SCAN_IMAGE_REQ_CODE = 1200

        fun getInstance(): AddDeviceFragment {
            return AddDeviceFragment()
        }
    }

    /**
     * When permission is missing, the scanner opens later from onRequestPermissionsResult, and
     * only if the user grants it.
     */
    private fun checkCameraPermission() {
        if (isCameraPermissionMissing)
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION_CODE)
        else openBarcodeActivity()
    }

    // True while the camera permission is still missing
    private val isCameraPermissionMissing: Boolean get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

    private fun openBarcodeActivity() {
        startActivityForResult(Intent(requireContext(), BarcodeActivity::class.java), SCAN_IMAGE_REQ_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result arrays are empty if the request was cancelled, so a cancel or a denial leaves
        // the screen unchanged.
        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE
              && grantResults.isNotEmpty()
              && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openBarcodeActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == SCAN_IMAGE_REQ_CODE && resultCode == Activity.RESULT_OK -> {
                val deviceId = data!!.getStringExtra(BarcodeActivity.EXTRA_BARCODE_KEY)
                // Setting the text fires the watcher below, which enables the add button for a
                // non-empty id.
                binding.deviceIdEditText.setText(deviceId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addDeviceButton.setOnClickListener {
            addDeviceVM.claimDevice(binding.deviceIdEditText.text.toString())
        }

        binding.deviceIdEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // For example, clearing the field to "" disables the button, and typing one
                // character enables it again.
                binding.addDeviceButton.isEnabled = p0.toString().isNotEmpty()
            }
        })

        binding.barcodeImageView.setOnClickListener {
            checkCameraPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the fragment itself as the lifecycle owner, so one observer serves the whole
        // fragment and survives view recreation.
        addDeviceVM.claimDeviceResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    parentActivity.dismissProgressDialog()

                    // The success dialog's callback opens MainActivity and finishes the current
                    // host.
                    showDialog(requireContext(), getString(R.string.device_binding_successful)) {
                        val intent = Intent(context, MainActivity::class.java)
                        startActivity(intent)
                        activity?.finish()
                    }
                }

                Status.ERROR -> {
                    parentActivity.dismissProgressDialog()

                    // An error without a message only dismisses the progress dialog.
                    it.message?.let { message ->
                        showDialog(requireContext(), message)
                    }

                }

                Status.LOADING -> {
                    parentActivity.showProgressDialog()
                }

                else -> {}
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddDeviceBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep destroyed views.
        _binding = null
    }
}
