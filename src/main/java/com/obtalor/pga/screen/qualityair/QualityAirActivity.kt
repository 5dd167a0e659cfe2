/*
 * Displays the working device's air-quality readings in a grid and opens a chart for the tapped
 * one. onCreate binds the adapter, registers the view-model observers, fills the grid once from
 * whatever device the view model already holds, then asks it to connect. Connection and request
 * results only open or close a progress dialog, while each status update rebuilds the adapter's
 * list of capability/value pairs from the device. The adapter reads nothing but that list, which
 * is replaced whole before notifyDataSetChanged.
 */
package com.obtalor.pga.screen.qualityair

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar

import com.obtalor.pga.R
import com.obtalor.pga.databinding.ActivityQualityAirBinding
import com.obtalor.pga.databinding.WidgetQualityAirBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.model.capability.QualityAirCapability
import com.obtalor.pga.services.Status

/**
 * Grid of the air-quality readings (CO2, temperature, IAQ, humidity) of the working device, one
 * cell per reading the device has reported. A tapped cell opens the chart screen for that reading.
 */
class QualityAirActivity : Hilt_QualityAirActivity() {
    private val qualityAirVM: QualityAirViewModel by viewModels()

    private lateinit var binding: ActivityQualityAirBinding
    private val adapter = QualityAirAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQualityAirBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.quality_air_window_title)

        binding.gridLayout.adapter = adapter
        // The position indexes adapter.items as last set, so a tap gets the same pair its cell was
        // drawn from.
        binding.gridLayout.setOnItemClickListener { _, _, position, _ ->
            val (capability, value) = adapter.getItem(position)
            openChart(capability, value)
        }

        setupObservers()
        // Runs before connect so a device the view model already holds fills the grid at once;
        // with none yet it returns and the grid stays empty.
        updateValues()
        qualityAirVM.connect()
    }

    private fun setupObservers() {
        // Any status other than LOADING only closes the dialog; unlike request failures below,
        // connection errors show no message here.
        qualityAirVM.connectionResult.observe(this) {
            if (it.status == Status.LOADING) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        qualityAirVM.deviceRequestResult.observe(this) {
            // Only the first and third components are used; the data component is ignored.
            val (status, _, error) = it
            if (status == Status.LOADING) {
                showProgressDialog()
            } else if (status == Status.SUCCESS) {
                dismissProgressDialog()
            } else {
                dismissProgressDialog()
                // A null error falls back to the generic network_error text.
                showDialog(this, error ?: getString(R.string.network_error))
            }
        }
        // Each status update has already been merged into the working device, which is read again.
        qualityAirVM.deviceStatusUpdates.observe(this) {
            updateValues()
        }
    }

    /**
     * Shows only the readings the device has a value for, since getValueFor needs one.
     */
    private fun updateValues() {
        val device = qualityAirVM.device ?: return
        // Cells follow the declaration order of QualityAirCapability; a device reporting two of
        // the four readings gets two cells in that relative order.
        adapter.items = QualityAirCapability.values()
            .filter { device.getCapabilityValueById(it.capabilityUid) != null }
            .map { it to it.getValueFor(device) }
        adapter.notifyDataSetChanged()
    }

    private fun openChart(capability: QualityAirCapability, value: Int) {
        val intent = Intent(this, ChartQualityAirActivity::class.java)
        // The capability is passed by enum name, the reading as an Int extra.
        intent.putExtra(ChartQualityAirActivity.EXTRA_QUALITY_AIR_CAPABILITY, capability.name)
        intent.putExtra(ChartQualityAirActivity.EXTRA_QUALITY_AIR_VALUE, value)
        startActivity(intent)
    }

    private inner class QualityAirAdapter : BaseAdapter() {
        /**
         * getCount, getItem and getView all read this list, so a new list takes effect only after
         * notifyDataSetChanged.
         */
        var items: List<Pair<QualityAirCapability, Int>> = emptyList()

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Pair<QualityAirCapability, Int> = items[position]

        /**
         * The id is the position, so ids are not stable across list updates.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled cell is rebound instead of inflated; every view in it is set below, so
            // nothing from its former position stays visible.
            val cell = if (convertView != null) {
                WidgetQualityAirBinding.bind(convertView)
            } else {
                WidgetQualityAirBinding.inflate(layoutInflater, parent, false)
            }
            val (capability, value) = items[position]
            val context = this@QualityAirActivity
            cell.qualityAirIcon.setImageDrawable(capability.getIconFor(context))
            cell.qualityAirValue.text = value.toString()
            cell.qualityAirValue.setTextColor(capability.getColorFor(context, value))
            cell.qualityAirUom.text = capability.getUomFor(context)
            cell.qualityAirLabel.text = capability.getLabelFor(context, value)
            return cell.root
        }
    }
}
