/*
 * Shows the manuals list in a vertical RecyclerView. In onCreate it builds the adapter and
 * observes the view model's manualsResult. A success fills the adapter with the returned list. An
 * error falls back to the bundled manuals.json asset, and a network error dialog appears only when
 * that fallback is also empty. Tapping a manual opens its URL with an ACTION_VIEW intent.
 */
package com.obtalor.pga.screen.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtalor.pga.R
import com.obtalor.pga.databinding.FragmentSupportBinding
import com.obtalor.pga.helper.ContextExtensionsKt.showDialog
import com.obtalor.pga.screen.PgaActivity
import com.obtalor.pga.screen.main.adapter.ManualsAdapter
import com.obtalor.pga.services.Status
import com.obtalor.pga.services.model.ManualResource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Scanner

/**
 * [Fragment] для отображении страницы помощи
 */
class SupportFragment: Hilt_SupportFragment() {
    override fun onAttach(context: Context){
        super.onAttach(context)
        parentActivity.title = this.getString(R.string.menu_support)
    }

    /**
     * The host activity must be a PgaActivity, or the first access, from onAttach, throws
     * ClassCastException.
     */
    private val parentActivity: PgaActivity by lazy { requireActivity() as PgaActivity }

    private lateinit var manualsAdapter: ManualsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        // The adapter is created here, before any view exists, so onViewCreated can attach it and
        // the observer can fill it.
        manualsAdapter = ManualsAdapter(context)

        // The observer is tied to the fragment's own lifecycle, so it is registered once for each
        // fragment instance.
        mainVM.manualsResult.observe(this) { result ->
            when (result.status) {
                // An empty result here covers both an empty asset and a failed read, because
                // loadLocalManuals returns an empty list on any exception.
                Status.ERROR -> loadLocalManuals().run {
                    if (isNotEmpty()) fillAdapter(this)
                    else showDialog(requireContext(), requireContext().getString(R.string.network_error))
                }
                // Null data becomes an empty list, so a success with no data clears the shown
                // content.
                Status.SUCCESS -> fillAdapter(result.data ?: listOf())
                else -> {}
            }
        }
    }

    private val mainVM: MainViewModel by viewModels()

    private var _binding: FragmentSupportBinding? = null
    /**
     * This throws a NullPointerException if it is read before onCreateView assigns _binding.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            supportRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            supportRecyclerView.adapter = manualsAdapter
        }
    }

    private fun fillAdapter(list: List<ManualResource>) {
        // Items whose URL is null do nothing when tapped.
        manualsAdapter.setContent(list) { url ->
            url?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }

    /**
     * Any exception, such as a missing asset, malformed JSON or an empty file, is logged and gives
     * an empty list rather than propagating.
     */
    private fun loadLocalManuals() = try {
        val inputStream = requireContext().assets.open("manuals.json")
        val listType = object : TypeToken<List<ManualResource>>() {}.type
        // The "\\A" delimiter makes Scanner return the whole stream as one token. An empty file
        // throws from next(). Closing the scanner closes the stream.
        val items: List<ManualResource> = Gson().fromJson(Scanner(inputStream).useDelimiter("\\A").use { it.next() }, listType)
        items
    } catch (e: Exception) {
        e.printStackTrace()
        listOf<ManualResource>()
    }
}
