/*
 * Shows the WPS enrollment screen, whose only action is a done button that moves on to
 * AddDeviceFragment through PgaActivity.showContentFragment. This screen makes no view model call.
 */
package com.obtalor.pga.screen.adddevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obtalor.pga.databinding.FragmentWpsEnrollmentBinding
import com.obtalor.pga.screen.PgaActivity

class WpsEnrollmentFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside that
     * span.
     */
    private var _binding: FragmentWpsEnrollmentBinding? = null

    private val binding: FragmentWpsEnrollmentBinding
        get() = _binding!!

    /**
     * The cast to PgaActivity happens lazily, on the first tap of the done button.
     */
    private val parentActivity by lazy { requireActivity() as PgaActivity }

    companion object {
        fun getInstance(): WpsEnrollmentFragment = WpsEnrollmentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWpsEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap moves on without any check, so the WPS pairing itself is left to the user.
        binding.doneButton.setOnClickListener {
            showView(AddDeviceFragment.getInstance())
        }
    }

    private fun showView(fragment: Fragment) {
        parentActivity.showContentFragment(fragment, true)
    }
}
