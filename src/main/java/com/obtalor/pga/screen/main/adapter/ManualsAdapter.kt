/*
 * Holds its own copy of the manuals, which stays empty until setContent fills it, and binds each
 * row's title and a click handler that reports that manual's url.
 */
package com.obtalor.pga.screen.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtalor.pga.databinding.ItemManualBinding
import com.obtalor.pga.services.model.ManualResource

/**
 * Lists the manuals by title; a tap on a row passes the manual's url to the listener.
 */
class ManualsAdapter(private val context: Context) : RecyclerView.Adapter<ManualsAdapter.ViewHolder>() {

    private val source = ArrayList<ManualResource>()
    private var itemListener: ((String?) -> Unit)? = null

    /**
     * Replaces the whole list and the listener, then redraws.
     */
    fun setContent(manuals: List<ManualResource>, listener: (String?) -> Unit) {
        // The manuals are copied in, so later changes to the caller's list show only after another
        // setContent call.
        source.clear()
        source.addAll(manuals)
        itemListener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemManualBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val manual = source[position]
        holder.binding.manualTextView.text = manual.title
        // The listener field is read at tap time, so every row uses the latest listener, and a
        // null url is passed on unchanged.
        holder.binding.root.setOnClickListener { itemListener?.invoke(manual.url) }
    }

    override fun getItemCount(): Int = source.size

    class ViewHolder(val binding: ItemManualBinding) : RecyclerView.ViewHolder(binding.root)
}
