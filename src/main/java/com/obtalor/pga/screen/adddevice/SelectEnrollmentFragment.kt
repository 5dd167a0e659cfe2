/*
 * Offers three enrollment routes and pushes the chosen screen through
 * PgaActivity.showContentFragment. The WPS button opens WpsEnrollmentFragment, the manual button
 * opens DirectEnrollmentFragment, and the "already connected" text skips straight to
 * AddDeviceFragment.
 */
package com.obtalor.pga.screen.adddevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentSelectEnrollmentBinding
import com.obtalor.pga.helper.StringsExtensionsKt.linkifyTextToTextView
import com.obtalor.pga.screen.PgaActivity

class SelectEnrollmentFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView. Reading binding outside that span throws.
     */
    private var _binding: FragmentSelectEnrollmentBinding? = null

    private val binding: FragmentSelectEnrollmentBinding
        get() = _binding!!

    /**
     * Resolved lazily on first click, so the host must be a PgaActivity by then or the cast
     * throws.
     */
    private val parentActivity by lazy { requireActivity() as PgaActivity }

    companion object {
        fun getInstance(): SelectEnrollmentFragment = SelectEnrollmentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string resource holds HTML that linkifyTextToTextView renders into the text view.
        val htmlText = getString(R.string.enrollment_already_connected)
        linkifyTextToTextView(htmlText, binding.alreadyConnectedTextView)

        binding.wpsButton.setOnClickListener {
            showView(WpsEnrollmentFragment.getInstance())
        }

        binding.manualButton.setOnClickListener {
            showView(DirectEnrollmentFragment.getInstance())
        }

        // The listener covers the whole text view, so a tap anywhere on it navigates, not only on
        // the linked part.
        binding.alreadyConnectedTextView.setOnClickListener {
            showView(AddDeviceFragment.getInstance())
        }
    }

    /**
     * All three choices go through this helper, so each passes the same true flag to
     * showContentFragment.
     */
    private fun showView(fragment: Fragment) {
        parentActivity.showContentFragment(fragment, true)
    }
}
