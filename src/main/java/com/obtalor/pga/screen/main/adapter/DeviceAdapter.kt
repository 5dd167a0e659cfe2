/*
 * A list adapter over an in-memory list of Device. addAll, addDevice and clear change the list but
 * never call notifyDataSetChanged, so callers must trigger the refresh. Each row shows a
 * description or a fallback name, a fixed class label and the model property. Row taps and delete
 * taps go to the optional listeners.
 */
package com.obtalor.pga.screen.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obtalor.pga.R
import com.obtalor.pga.helper.SwipeLayout
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.Property

/**
 * Адаптер для отображения пользовательских устройств
 */
class DeviceAdapter: BaseAdapter() {

    private val source = ArrayList<Device>()

    fun addAll(devices: List<Device>) {
        source.addAll(devices)
    }
    fun addDevice(device: Device){
        source.add(device)
    }

    /**
     * While a listener is null, taps on the matching area are ignored.
     */
    private var deleteListener: ((String) -> Unit)? = null
    private var itemListener: ((Device) -> Unit)? = null

    fun setDeleteClickListener(listener: (String) -> Unit) {
        deleteListener = listener
    }
    fun setItemClickListener(listener: (Device) -> Unit) {
        itemListener = listener
    }

    fun clear(){
        source.clear()
    }

    override fun getCount(): Int = source.size

    override fun getItem(position: Int): Any = source[position]

    /**
     * Every row reports id 0, so item ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = LayoutInflater.from(parent?.context)
        // A recycled convertView is reused, but click listeners are set again on each call so they
        // capture the current item.
        val view = convertView ?: inflater.inflate(R.layout.devices_adapter_cell, parent, false)

        val item = getItem(position) as Device
        view.findViewById<ViewGroup>(R.id.item_info_layout).setOnClickListener {
            itemListener?.invoke(item)
        }
        view.findViewById<TextView>(R.id.device_name).text =
            if (item.description.isNullOrEmpty()) parent?.context?.getString(R.string.unknown_device_name) else item.description
        // This is always the first entry, the hood class, whatever the device.
        view.findViewById<TextView>(R.id.device_class).setText(deviceClassesArray[0])
        // The model comes from the DEVICE_NAME property, and a missing property shows the
        // unknown-model text.
        view.findViewById<TextView>(R.id.device_model).text =
            item.getPropertyById(Property.DEVICE_NAME_PROPERTY_KEY)?.value ?: view.context.getString(R.string.unknown_model_error)

        view.findViewById<ViewGroup>(R.id.delete_layout).setOnClickListener {
            // Without a delete listener, the swipe is not reset and nothing happens. With one, the
            // row slides back before the device uid is passed on.
            deleteListener?.let { listener ->
                view.findViewById<SwipeLayout>(R.id.swipe_layout).animateReset()
                listener.invoke(item.uid)
            }
        }

        return view

    }

    companion object {

        private val deviceClassesArray = intArrayOf(R.string.device_list_class_hood)

    }

}
