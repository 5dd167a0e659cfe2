package com.obtalor.pga.screen.devicedetail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar

import com.obtalor.pga.R
import com.obtalor.pga.databinding.ActivityDeviceDetailBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.model.Property
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.screen.settings.SettingsActivity
import com.obtalor.pga.services.Status
import com.obtalor.pga.widget.CapabilityChangeListener
import com.obtalor.pga.widget.WidgetContainer
import com.obtalor.pga.widget.helper.WidgetHelperKt

/**
 * Controls the working device: the header with power and timer, then one card per component of
 * the widget descriptor. Every change a widget reports goes to the device through the view model,
 * and every status update goes back to the header and all cards.
 */
class DeviceDetailActivity : Hilt_DeviceDetailActivity(), CapabilityChangeListener {
    private val deviceDetailVM: DeviceDetailViewModel by viewModels()

    private lateinit var binding: ActivityDeviceDetailBinding
    private val widgetContainers = mutableListOf<WidgetContainer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The device list sets the working device before starting this screen; without one there
        // is nothing to show.
        val device = deviceDetailVM.device ?: run {
            finish()
            return
        }
        title = device.getPropertyById(Property.DEVICE_NAME_PROPERTY_KEY)?.value ?: device.description

        binding.headerWidget.init(device.uid, device.description, this)

        // One card per component. A card whose widgets are all hidden for this device is hidden
        // too.
        WidgetHelperKt.loadWidgets(this).forEach { component ->
            val container = WidgetContainer(this)
            var hasVisibleWidget = false
            component.forEach { widgetConfig ->
                WidgetHelperKt.createWidget(this, widgetConfig, device)?.let { widget ->
                    // createWidget has set the config's visibility, which onCreateWidget applies.
                    widget.onCreateWidget(widgetConfig)
                    widget.capabilityChangeListener = this
                    container.addWidget(widget)
                    if (widget.visibility == View.VISIBLE) hasVisibleWidget = true
                }
            }
            container.visibility = if (hasVisibleWidget) View.VISIBLE else View.GONE
            binding.componentsContainer.addView(container)
            widgetContainers.add(container)
        }

        setupObservers()
        deviceDetailVM.connect()
    }

    private fun setupObservers() {
        deviceDetailVM.getConnectionResult().observe(this) {
            if (it.status == Status.LOADING) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // Connection failures arrive here as well as failed commands.
        deviceDetailVM.getDeviceRequestResult().observe(this) {
            val (status, _, error) = it
            if (status == Status.LOADING) {
                showProgressDialog()
            } else if (status == Status.SUCCESS) {
                dismissProgressDialog()
            } else {
                dismissProgressDialog()
                showDialog(this, error ?: getString(R.string.network_error))
            }
        }
        deviceDetailVM.getDeviceStatusUpdates().observe(this) { device ->
            val values = device?.capabilityValues ?: return@observe
            binding.headerWidget.updateWidget(values)
            widgetContainers.forEach { it.updateWidget(values) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Rename, share, remove and the filter settings live in the settings screen.
        menu.add(Menu.NONE, SETTINGS_MENU_ITEM_ID, Menu.NONE, R.string.settings_window_title)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == SETTINGS_MENU_ITEM_ID) {
            openSettings()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun openSettings() {
        goToActivityForResult(SettingsActivity::class.java, SettingsActivity.OPEN_SETTINGS_REQ_CODE, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A device removed in settings no longer exists, so go back to the device list.
        if (requestCode == SettingsActivity.OPEN_SETTINGS_REQ_CODE && resultCode == SettingsActivity.DELETED_DEVICE_RESPONSE_CODE) {
            finish()
        }
    }

    override fun onCapabilityValueChange(value: CapabilityValue<*>) {
        deviceDetailVM.modifyDeviceStatus(listOf(value))
    }

    override fun onCapabilityValuesChange(values: List<CapabilityValue<*>>) {
        deviceDetailVM.modifyDeviceStatus(values)
    }

    companion object {
        const val SETTINGS_MENU_ITEM_ID = Menu.FIRST
    }
}
