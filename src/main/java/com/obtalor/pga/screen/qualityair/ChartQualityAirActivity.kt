package com.obtalor.pga.screen.qualityair

import android.os.Bundle

import androidx.appcompat.app.ActionBar

import com.obtalor.pga.R
import com.obtalor.pga.databinding.ActivityChartQualityAirBinding
import com.obtalor.pga.model.capability.QualityAirCapability

/**
 * Shows one air-quality reading, passed by QualityAirActivity as the capability name and its
 * value: the reading's icon, its label and value with unit in the toolbar, and the range tabs.
 */
class ChartQualityAirActivity : Hilt_ChartQualityAirActivity() {

    private lateinit var binding: ActivityChartQualityAirBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartQualityAirBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Started without a reading there is nothing to show.
        val capability = intent.getStringExtra(EXTRA_QUALITY_AIR_CAPABILITY)?.let {
            QualityAirCapability.valueOf(it)
        } ?: run {
            finish()
            return
        }
        val value = intent.getIntExtra(EXTRA_QUALITY_AIR_VALUE, 0)

        title = capability.getLabelFor(this, value)
        actionBar?.subtitle = "$value ${capability.getUomFor(this)}"
        binding.qualityAirIcon.setImageDrawable(capability.getIconFor(this))

        listOf(R.string.chart_range_day, R.string.chart_range_week, R.string.chart_range_month).forEach {
            binding.chartRangeTabLayout.addTab(binding.chartRangeTabLayout.newTab().setText(it))
        }
    }

    companion object {
        const val EXTRA_QUALITY_AIR_CAPABILITY = "extra_quality_air_capability"
        const val EXTRA_QUALITY_AIR_VALUE = "extra_quality_air_value"
    }
}
