/*
 * Shows and edits one device's settings: its name, sharing, removal, manual links, firmware
 * version and filter mode and type. The activity reads the device from the view model's
 * requiredDevice and builds its views from the properties and capabilities that device has.
 * Rename, share, unbind and filter saves go back through view model calls. Each of the four
 * request LiveData streams drives a progress dialog: loading shows it, success hides it and
 * reacts, and any other status hides it and shows the error. A disconnected connection status
 * closes the screen.
 */
package com.obtalor.pga.screen.settings

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar

import com.obtalor.pga.R
import com.obtalor.pga.client.ConnectionStatus
import com.obtalor.pga.databinding.ActivitySettingsBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.helper.StringsExtensionsKt.validateEmail
import com.obtalor.pga.model.capability.BooleanCapabilityValue
import com.obtalor.pga.model.capability.EnumCapabilityValue
import com.obtalor.pga.screen.servicefnc.ServiceFncActivity
import com.obtalor.pga.services.Status

class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * Obtained through viewModels(), so the same instance, and its requiredDevice, outlives a
     * configuration change of this activity.
     */
    private val settingsVM: SettingsViewModel by viewModels()
    /**
     * Child index of the checked filter mode radio button, taken from the device's enum capability
     * value in initHeader; it stays 0 when the device has no such capability.
     */
    private var filterMode = 0
    /**
     * Same as filterMode, but for the filtering type radio group.
     */
    private var filterType = 0

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.settings_window_title)
        setupObservers()
        initView()
        setupListeners()
        // A rename or share dialog recreated after a rotation gets its listener back.
        (supportFragmentManager.findFragmentByTag(EditDeviceDialogFragment::class.java.simpleName) as EditDeviceDialogFragment?)?.let {
            it.setListener(if (it.layout == R.layout.dialog_rename_device) renameListener else shareListener)
        }
    }

    private fun setupObservers() {
        settingsVM.deviceFilterSettingsLiveData.observe(this){
            // Each emission destructures as status, payload and error; the error is only read on
            // the non-loading, non-success branch, where it is assumed non-null.
            val (status, _, error) = it
            if(status == Status.LOADING){
                showProgressDialog()
            }else if(status == Status.SUCCESS){
                dismissProgressDialog()
            }else{
                dismissProgressDialog()
                // A failure loading the filter settings leaves the screen unusable, so the
                // dialog's callback closes the activity instead of staying on it.
                showDialog(this,error!!){
                    finish()
                }
            }
        }
        settingsVM.deleteDeviceLiveData.observe(this) {
            val (status, _, error) = it
            if (status == Status.LOADING) {
                showProgressDialog()
            } else if (status == Status.SUCCESS) {
                dismissProgressDialog()
                // The caller receives DELETED_DEVICE_RESPONSE_CODE (444) as the result code,
                // letting it tell a removed device apart from a normal back navigation.
                setResult(DELETED_DEVICE_RESPONSE_CODE)
                finish()
            } else {
                dismissProgressDialog()
                showDialog(this, error!!)
            }
        }
        settingsVM.shareDeviceLiveData.observe(this) {
            val (status, _, error) = it
            if (status == Status.LOADING) {
                showProgressDialog()
            } else if (status == Status.SUCCESS) {
                dismissProgressDialog()
                showDialog(
                    this,
                    getString(R.string.settings_device_shared_successfuly)
                )
            } else {
                dismissProgressDialog()
                showDialog(this, error!!)
            }
        }

        settingsVM.editNameDeviceLiveData.observe(this) {
            val (status, newDeviceName, error) = it
            if (status == Status.LOADING) {
                showProgressDialog()
            } else if (status == Status.SUCCESS) {
                dismissProgressDialog()
                showDialog(
                    this,
                    getString(R.string.settings_device_renamed_successfuly)
                )
                // The local device copy is updated with the returned name before the label is
                // refreshed; otherwise updateDeviceNameLabel would still show the old description.
                settingsVM.requiredDevice.description = newDeviceName!!
                updateDeviceNameLabel()
            } else {
                dismissProgressDialog()
                showDialog(this, error!!)
            }
        }
        settingsVM.connectionStatus.observe(this) { connectionStatus ->
            if (connectionStatus == ConnectionStatus.Disconnected.INSTANCE)
                finish()
        }
    }

    private fun initView() {
        updateDeviceNameLabel()
        initHeader()
        setFwVersion()

        // Each manual link is hidden when its base path property is absent; openManualLink also
        // does nothing in that case, so a hidden row can never open an empty link.
        if (settingsVM.requiredDevice.getPropertyById("property.device.basepath.eLabel") == null)
            findViewById<View>(R.id.energy_labels_textView).visibility = View.GONE

        if (settingsVM.requiredDevice.getPropertyById("property.device.basepath.devManual") == null)
            findViewById<View>(R.id.dev_manual_textView).visibility = View.GONE

        if (settingsVM.requiredDevice.getPropertyById("property.device.basepath.uManual") == null)
            findViewById<View>(R.id.user_manual_textView).visibility = View.GONE

        if (settingsVM.requiredDevice.getPropertyById("property.device.basepath.installManual") == null)
            findViewById<View>(R.id.install_manual_textView).visibility = View.GONE

        // Only the presence of the capability is checked here; whether the service function is
        // actually enabled is decided later, on click, by checkFncStatus.
        val showFnc = settingsVM.requiredDevice.getCapabilityById("device.serviceFunctionEn") != null
        findViewById<View>(R.id.filter_group).visibility = if (showFnc) View.VISIBLE else View.GONE

        val hasFilterMode = settingsVM.requiredDevice.getCapabilityById("device.filterMode") != null
        val hasFilterType = settingsVM.requiredDevice.getCapabilityById("device.filterType") != null
        binding.filterSettingsTypeGroup.visibility = if (hasFilterMode) View.VISIBLE else View.GONE
        // This runs after initHeader has already called initRadio, and overrides the visibility it
        // set. With filterMode 0, or without both capabilities, the type container stays hidden at
        // start.
        findViewById<View>(R.id.filter_types_container).visibility = if (filterMode != 0 && hasFilterType && hasFilterMode) View.VISIBLE else View.GONE
        findViewById<View>(R.id.save_button).visibility =
            if (hasFilterMode)
                View.VISIBLE
            else
                View.GONE
    }

    private fun setupListeners() {
        findViewById<View>(R.id.energy_labels_textView).setOnClickListener {
            openManualLink("property.device.basepath.eLabel")
        }
        findViewById<View>(R.id.dev_manual_textView).setOnClickListener {
            openManualLink("property.device.basepath.devManual")
        }
        findViewById<View>(R.id.user_manual_textView).setOnClickListener {
            openManualLink("property.device.basepath.uManual")
        }
        findViewById<View>(R.id.install_manual_textView).setOnClickListener {
            openManualLink("property.device.basepath.installManual")
        }
        findViewById<View>(R.id.change_filter_imageView).setOnClickListener { checkFncStatus() }
    }

    private fun saveSettings() {
        // Filter mode is always sent. Filter type is added only when the device has that
        // capability, so the list holds one or two values.
        val fieldsToSave = mutableListOf(
            EnumCapabilityValue(
                settingsVM.requiredDevice.uid,
                "device.filterMode",
                getSelectedRadioButton(R.id.filter_mode_radio)
            )
        )
        val hasFilterType = settingsVM.requiredDevice.getCapabilityById("device.filterType") != null
        if (hasFilterType) {
            fieldsToSave.add(
                EnumCapabilityValue(
                    settingsVM.requiredDevice.uid,
                    "device.filterType",
                    getSelectedRadioButton(R.id.filtering_type_radio)
                )
            )
        }
        settingsVM.saveDeviceSettings(fieldsToSave)
    }

    private fun openManualLink(deviceProperty: String) {
        val link = settingsVM.requiredDevice.getPropertyById(deviceProperty)
        // A missing property makes this a no-op rather than an intent with a null URI.
        link?.let {
            openUrl(it.value)
        }
    }

    private fun initHeader() {
        findViewById<View>(R.id.remove_imageView).setOnClickListener {
            askForUnbinding()
        }
        findViewById<View>(R.id.rename_device_imageView).setOnClickListener {
            showEditNameDialogFragment()
        }
        findViewById<View>(R.id.share_imageView).setOnClickListener {
            showShareDeviceDialogFragment()
        }
        //Filter mode
        val capabilityValues = settingsVM.requiredDevice.capabilityValues
        // Only the two filter capabilities are read; any other capability values are skipped. If
        // one appears twice, the last match wins.
        for (capability in capabilityValues) {
            if (capability.id == "device.filterMode") {
                filterMode = (capability as EnumCapabilityValue).value.toInt()
            } else if (capability.id == "device.filterType") {
                filterType = (capability as EnumCapabilityValue).value.toInt()
            }
        }
        val filter_mode_radio: RadioGroup = findViewById(R.id.filter_mode_radio)
        // The enum value is used directly as the child index, so the group's children must be
        // ordered to match the capability's values. For example, value 2 checks the third button.
        val radioButton = filter_mode_radio.getChildAt(filterMode) as RadioButton
        radioButton.isChecked = true
        // Called once by hand because setting isChecked above happens before the change listener
        // is attached, so the listener would not fire for the initial state.
        initRadio(radioButton.id)
        filter_mode_radio.setOnCheckedChangeListener { radioGroup, i ->
            initRadio(i)
        }

        //Filter type
        val filteringTypeRadio = findViewById<RadioGroup>(R.id.filtering_type_radio)
        (filteringTypeRadio.getChildAt(filterType) as RadioButton).isChecked = true
        findViewById<View>(R.id.save_button).setOnClickListener { saveSettings() }
    }

    private fun initRadio(i: Int) {
        val hasFilterType = settingsVM.requiredDevice.getCapabilityById("device.filterType") != null
        // The first mode hides the filter type choices entirely. Any other mode shows the
        // container, but the second and third type buttons appear only when the device has a
        // filterType capability.
        if (i == R.id.filter_mode1) {
            findViewById<View>(R.id.filter_types_container).visibility = View.GONE
        } else {
            findViewById<View>(R.id.filter_types_container).visibility = View.VISIBLE
            findViewById<View>(R.id.filtering_type2).visibility =
                if (hasFilterType) View.VISIBLE else View.GONE
            findViewById<View>(R.id.filtering_type3).visibility =
                if (hasFilterType) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the position of the first checked child, which saveSettings sends as the enum value.
     * For example, if the third button is checked it returns 2; if none is checked it falls back
     * to 0.
     */
    private fun getSelectedRadioButton(groupResource: Int): Int {
        val radioGroup = findViewById<RadioGroup>(
            groupResource
        )
        for (i in 0 until radioGroup.childCount) {
            if ((radioGroup.getChildAt(i) as RadioButton).isChecked) return i
        }
        return 0
    }

    private fun setFwVersion() {

        // Missing firmware properties are shown as "-". For example, revision 1.2 and code 34
        // format as "<label> v.1.2 (34)".
        val revision =
            settingsVM.requiredDevice.getPropertyById("property.device.fw.version")?.value
                ?: "-"

        val build =
            settingsVM.requiredDevice.getPropertyById("property.device.fw.code")?.value ?: "-"

        val revisionFormatted =
            java.lang.String.format("%s v.%s (%s)", getString(R.string.settings_device_fw_version), revision,  build)
        binding.fwRevisionTextview.text = revisionFormatted
    }

    private fun unbindDevice(){
        settingsVM.unbindDevice(settingsVM.requiredDevice.uid)
    }

    private fun editDeviceName(newDeviceName: String) {
        settingsVM.editDeviceName(settingsVM.requiredDevice.uid, newDeviceName)
    }

    private fun shareDevice(email: String) {
        // An invalid address only shows a toast and returns, so no share request or progress
        // dialog is started.
        if (!validateEmail(email)) {
            Toast.makeText(this, getString(R.string.email_error), Toast.LENGTH_SHORT).show()
            return
        }
        settingsVM.shareDevice(settingsVM.requiredDevice.uid, email)
    }

    private fun checkFncStatus() {
        // The service screen opens only after the user confirms, and only when the capability
        // value exists and is true. A missing or false value shows a message telling the user to
        // turn the hood off.
        val fncEnabled = settingsVM.requiredDevice.getCapabilityValueById("device.serviceFunctionEn") as BooleanCapabilityValue?
        if (fncEnabled != null && fncEnabled.asBoolean) {
            showDialog(
                this,
                getString(R.string.filter_security_message),
                R.string.ok,
                { openFncActivity() },
                R.string.cancel,
                null
            )
        } else {
            showDialog(
                this,
                getString(R.string.filter_turn_off_hood)
            )
        }
    }

    private fun openFncActivity() {
        val intent = Intent(this, ServiceFncActivity::class.java)
        startActivity(intent)
    }

    private fun openUrl(url: String?) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(i)
    }

    private fun updateDeviceNameLabel() {
        findViewById<TextView>(R.id.device_name_textview).text =
            settingsVM.requiredDevice.description
    }

    /**
     * Kept as fields rather than created per dialog, so onCreate can reattach the same listener to
     * a dialog fragment restored by the fragment manager.
     */
    private val renameListener = object : EditDeviceDialogFragment.EditDeviceListener {
        override fun onValueChange(newName: String) {
            editDeviceName(newName)
        }
    }

    private val shareListener = object : EditDeviceDialogFragment.EditDeviceListener {
        override fun onValueChange(email: String) {
            shareDevice(email)
        }

    }

    private fun showEditNameDialogFragment() {
        val editDeviceDialog = EditDeviceDialogFragment.getRenameDeviceDialog(
            settingsVM.requiredDevice.description,
            renameListener)
        // The tag is the fragment's simple class name, which is what onCreate looks up to restore
        // the listener after recreation.
        editDeviceDialog.show(supportFragmentManager, editDeviceDialog.javaClass.simpleName)
    }

    private fun showShareDeviceDialogFragment() {
        val shareDeviceDialog = EditDeviceDialogFragment.getShareDeviceDialog(shareListener)
        shareDeviceDialog.show(supportFragmentManager, shareDeviceDialog.javaClass.simpleName)
    }

    /**
     * Only the positive button triggers unbindDevice; the negative button has no action and just
     * dismisses the dialog.
     */
    private fun askForUnbinding(): Dialog {
        val message = getString(R.string.delete_device_question)
        return showDialog(
            this,
            message,
            R.string.yes,
            { unbindDevice() },
            R.string.no,
            null
        )
    }
    companion object{
        /**
         * Result code set when the device was deleted successfully; see the deleteDeviceLiveData
         * observer.
         */
        const val DELETED_DEVICE_RESPONSE_CODE = 444
        const val OPEN_SETTINGS_REQ_CODE = 2000
    }
}
