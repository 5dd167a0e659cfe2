/*
 * Shows the user's devices in a swipe-to-refresh list, where the user can open a device, unbind it
 * after confirming, or add a new one. Two observers registered in onCreate turn MainViewModel's
 * userDevices and userDeviceEvictResult resources into spinner state, list contents or error
 * dialogs. Both observers read swipeRefreshLayout and adapter, which are assigned only in
 * onViewCreated. A successful unbind triggers a fresh device fetch, and onResume fetches too
 * unless a refresh is already showing.
 */
package com.obtalor.pga.screen.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentDevicesBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.model.Device
import com.obtalor.pga.screen.PgaActivity
import com.obtalor.pga.screen.adddevice.AddDeviceActivity
import com.obtalor.pga.screen.devicedetail.DeviceDetailActivity
import com.obtalor.pga.screen.main.adapter.DeviceAdapter
import com.obtalor.pga.services.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevicesFragment : Hilt_DevicesFragment() {

    private var _binding: FragmentDevicesBinding? = null
    /**
     * Non-null accessor over _binding, which is assigned only in onCreateView; reading it while
     * _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Cast on first use, in onViewCreated; a host activity that is not a PgaActivity throws here.
     */
    private val parentActivity by lazy { requireActivity() as PgaActivity }

    private val mainVM: MainViewModel by viewModels()

    private lateinit var adapter: DeviceAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Only "yes" calls unbindDevice, whose outcome comes back through the userDeviceEvictResult
     * observer; "no" passes a null action.
     */
    private fun askForUnbinding(uid: String) {
        showDialog(requireContext(),
            getString(R.string.delete_device_question),
            R.string.yes,
            { mainVM.unbindDevice(uid) },
            R.string.no,
            null
        )
    }

    private fun goToDetailActivity(device: Device) {
        // The intent carries no extras, so the chosen uid is stored on the view model before the
        // detail screen starts.
        mainVM.setWorkingDevice(device.uid)
        startActivity(Intent(activity, DeviceDetailActivity::class.java))
    }

    private fun addDeviceToUser() =
        startActivity(Intent(activity, AddDeviceActivity::class.java))

    /**
     * Clearing before addAll replaces the list instead of appending, so repeated fetches never
     * duplicate rows.
     */
    private fun fillAdapter(list: List<Device>) {
        adapter.clear()
        adapter.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainVM.userDevices.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> swipeRefreshLayout.isRefreshing = true
                Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    // SUCCESS is assumed to carry data; a null payload would throw here.
                    resource.data!!.let { fillAdapter(it) }
                }
                Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    // A missing message still shows a dialog, with empty text.
                    showDialog(requireContext(), resource.message ?: "")
                }
            }
        }

        mainVM.userDeviceEvictResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> swipeRefreshLayout.isRefreshing = true
                Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Reloads after a successful unbind so the removed device leaves the list.
                    mainVM.fetchUserDevices()
                }
                Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    resource.message?.let { showDialog(requireContext(), it) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the detail or add screens.
        mainVM.disconnect()

        // Prevent unneeded reload when refresh layout is working
        if (!swipeRefreshLayout.isRefreshing)
           mainVM.fetchUserDevices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.setTitle(getString(R.string.device_window_title))

        // Setup adapter
        val listView: ListView = view.findViewById(R.id.listview)
        adapter = DeviceAdapter().apply {
            // The listeners deliver nullable values; null clicks are ignored.
            setItemClickListener { device -> device?.let { goToDetailActivity(it) } }
            setDeleteClickListener { deviceUid -> deviceUid?.let { askForUnbinding(it) } }
        }
        listView.adapter = adapter

        // Setup add button
        view.findViewById<View>(R.id.add_device_button)
            .setOnClickListener { addDeviceToUser() }

        // Swipe to refresh view
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh)
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        // A pull starts a fetch, and its LOADING emission keeps the spinner on until SUCCESS or
        // ERROR clears it.
        swipeRefreshLayout.setOnRefreshListener { mainVM.fetchUserDevices() }
    }
}
