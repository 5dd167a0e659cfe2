package com.obtalor.gt.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.obtalor.gt.adapter.DocumentFragmentPagerAdapter
import com.obtalor.gt.pager.NonSwipeableViewPager
import com.obtalor.gt.terms.databinding.FragmentTermsBinding
import com.obtalor.gt.terms.model.TermDocument
import com.obtalor.gt.terms.model.TermsAcceptanceClause

/**
 * Shows the documents one at a time and collects the accepted clauses from each before moving to
 * the next.
 */
class TermsFragment : Fragment() {
    private var viewPager: NonSwipeableViewPager? = null
    private var pagerAdapter: DocumentFragmentPagerAdapter? = null
    private var documentList: List<TermDocument>? = null
    internal var currentPage = 0
    internal var listener: OnTermsListener? = null
    internal val termsAcceptanceClauseList = mutableListOf<TermsAcceptanceClause>()
    private lateinit var binding: FragmentTermsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPage = 0
        // Paging starts over with each view, and so does the collection of accepted clauses.
        termsAcceptanceClauseList.clear()
        // The pages are this fragment's own and are built afresh for each view with their document
        // and callback, so pages kept from an earlier view or restored by the system are removed.
        childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        pagerAdapter = DocumentFragmentPagerAdapter(childFragmentManager)
        viewPager = binding.nonSwipeableViewPager.apply {
            adapter = pagerAdapter
            // Nor does the pager bring back the page an earlier view was on.
            isSaveEnabled = false
        }

        // Setup needs both the view and the document list. Whichever of onViewCreated or
        // setDocumentList runs second performs it.
        safeSetUpData()
    }

    private fun safeSetUpData() {
        viewPager?.takeIf { pagerAdapter != null }?.also { pager ->
            setUpData(pager, pagerAdapter!!)
        }
    }

    private fun setUpData(
        pager: NonSwipeableViewPager,
        adapter: DocumentFragmentPagerAdapter
    ) {
        documentList?.also { documents ->
            listener?.onDocumentChange(documents.first().title)
            documents.forEach { document ->
                adapter.add(DocumentFragment.newInstance(document) {
                    // Collect the current document's clauses, then move to the next one or finish
                    if (currentPage < documents.size) {
                        // Clauses are read from the page at currentPage, not from the fragment
                        // that fired the callback. The outer check stops a callback after the last
                        // page from reading past the end.
                        termsAcceptanceClauseList.addAll((adapter.getItem(currentPage) as DocumentFragment).termsAcceptanceClauseList)
                        currentPage++
                        if (currentPage < documents.size) {
                            pager.currentItem = currentPage
                            listener?.onDocumentChange(documents[currentPage].title)
                        } else
                            listener?.onAllRequiredTermsAccepted(termsAcceptanceClauseList)
                    }
                }, document.title)
            }
        }
    }

    fun setDocumentList(
        documents: List<TermDocument>,
        onTermsListener: OnTermsListener
    ) {
        // One list per instance; a second call throws rather than adding more pages.
        if (documentList != null)
            throw UnsupportedOperationException("document list is already set")
        // Rejected because setup reads documents.first() for the initial title.
        if (documents.isEmpty())
            throw IllegalArgumentException("document list is empty")

        // With currentPage back at 0, the first completion collects from page 0.
        currentPage = 0
        documentList = documents
        listener = onTermsListener
        safeSetUpData()
    }
}
