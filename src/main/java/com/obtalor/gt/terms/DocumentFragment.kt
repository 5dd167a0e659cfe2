/*
 * Shows one terms document either as a PDF, drawn one page at a time into an image view, or as
 * HTML text in a WebView, and collects the user's answers to its clauses in a bottom sheet list.
 * newInstance supplies the document and the continue callback, which onViewCreated reads when it
 * builds the clause adapter. Each checkbox change records an acceptance and enables the continue
 * button only once every required clause is accepted. The PDF renderer and its single open page
 * live from loadTermDocument until onDestroyView closes them.
 */
package com.obtalor.gt.terms

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtalor.gt.adapter.TermsClauseAdapter
import com.obtalor.gt.terms.databinding.FragmentDocumentBinding
import com.obtalor.gt.terms.model.TermClause
import com.obtalor.gt.terms.model.TermDocument
import com.obtalor.gt.terms.model.TermsAcceptanceClause
import java.io.File
import java.io.FileOutputStream

class DocumentFragment : Fragment() {

    companion object {
        const val ENCODING = "UTF-8"
        const val MIME_TYPE = "text/html"
        const val HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"

        /**
         * Assigns both lateinit fields directly; onViewCreated reads them, so the fragment has to
         * be built through this method before its view is created.
         */
        fun newInstance(document: TermDocument, onContinue: () -> Unit): DocumentFragment {
            val fragment = DocumentFragment()
            fragment._document = document
            fragment._onContinue = onContinue
            return fragment
        }
    }

    private lateinit var binding: FragmentDocumentBinding
    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var currentPage: PdfRenderer.Page
    private lateinit var adapter: TermsClauseAdapter

    private lateinit var _document: TermDocument
    private lateinit var _onContinue: () -> Unit

    // Read from the current binding each time, so a recreated view gets the listeners and state.
    private val webView: WebView
        get() = binding.documentText
    private val recyclerView: RecyclerView
        get() = binding.bottomSheet.clauseRecyclerView
    private val button: Button
        get() = binding.bottomSheet.continueAction
    /**
     * Holds at most one entry per clauseId, since addTermAcceptance removes any older entry for
     * the same clause before adding.
     */
    val termsAcceptanceClauseList = mutableListOf<TermsAcceptanceClause>()
    private val textView: TextView
        get() = binding.bottomSheet.acceptanceTitle


    /**
     * Replace-then-append makes the latest state win: toggling clause 5 off and then on leaves a
     * single entry for clause 5 with accepted true, at the end of the list.
     */
    private fun addTermAcceptance(clause: TermsAcceptanceClause) {
        val existingClause = termsAcceptanceClauseList.firstOrNull { it.clauseId == clause.clauseId }
        if (existingClause != null) {
            termsAcceptanceClauseList.remove(existingClause)
        }
        termsAcceptanceClauseList.add(clause)
    }

    /**
     * Only required clauses are checked; with none required, all() on the empty list returns true.
     */
    private fun areAllCurrentRequiredTermsChecked(): Boolean = _document.clauses.filter { it.required }.all { hasAcceptedTerm(it) }

    /**
     * A clause with no recorded entry counts as not accepted; otherwise the accepted flag of its
     * first matching entry is returned.
     */
    private fun hasAcceptedTerm(clause: TermClause): Boolean {
        for (acceptedClause in termsAcceptanceClauseList) {
            if (clause.id == acceptedClause.clauseId) {
                return acceptedClause.accepted
            }
        }
        return false
    }

    private fun loadTermDocument() { if (_document.hasToLoadPdf()) {
        // Render PDF document
        binding.documentPdf.isVisible = true
        binding.documentPdfNext.isVisible = true
        binding.documentPdfPrev.isVisible = true
        binding.documentText.isVisible = false
        val pdfFileName = _document.pdfFile
        if (pdfFileName != null) {
            // Copy the bundled asset into the cache so it can be opened as a file
            val file = File(requireContext().cacheDir, pdfFileName)
            // An existing cached copy is reused as is; otherwise the asset is copied over in
            // 1024-byte chunks.
            if (!file.exists()) {
                val asset = requireContext().assets.open(pdfFileName)
                val output = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var size: Int
                while (asset.read(buffer).also { size = it } != -1) {
                    output.write(buffer, 0, size)
                }
                asset.close()
                output.close()
            }
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(pfd)
            // Only one page is open at a time, which is why the next and previous handlers close
            // the current page before opening another.
            currentPage = pdfRenderer.openPage(0)
            showPage()
        }
    } else {
        binding.documentPdf.isVisible = false
        binding.documentPdfNext.isVisible = false
        binding.documentPdfPrev.isVisible = false
        binding.documentText.isVisible = true
        // The XML declaration is prepended to the document text before loading. The text is loaded
        // as it is; loadData would read it as percent-encoded, so a '%' or '#' would garble it.
        webView.loadDataWithBaseURL(null, "$HEADER${_document.text}", MIME_TYPE, ENCODING, null)
    } }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.documentPdfPrev.setOnClickListener {
            showPrevPage()
        }
        binding.documentPdfNext.setOnClickListener {
            showNextPage()
        }
    }

    private fun showNextPage() {
        // On the last page the click does nothing; for a 3-page file, index 2 gives 3 < 3, which
        // is false.
        if (currentPage.index + 1 < pdfRenderer.pageCount) {
            currentPage.close()
            currentPage = pdfRenderer.openPage(currentPage.index + 1)
            showPage()
        }
    }

    private fun showPage() {
        // Page sizes are in points (1/72 inch), so multiplying by densityDpi/72 gives pixels: a
        // 612x792 page at 420 dpi becomes 3570x4620. A new bitmap is made for every page shown.
        val bitmap = Bitmap.createBitmap(
            currentPage.width * resources.displayMetrics.densityDpi / 72,
            currentPage.height * resources.displayMetrics.densityDpi / 72,
            Bitmap.Config.ARGB_8888
        )
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        binding.documentPdf.setImageBitmap(bitmap)
    }

    private fun showPrevPage() {
        // On the first page, index 0, the click does nothing.
        if (currentPage.index - 1 >= 0) {
            currentPage.close()
            currentPage = pdfRenderer.openPage(currentPage.index - 1)
            showPage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The page and renderer opened by loadTermDocument, which closes the file descriptor too; the
     * next view opens them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // currentPage is set only on the PDF path with a file name, right after pdfRenderer, so
        // this check skips text documents and also guarantees pdfRenderer exists.
        if (::currentPage.isInitialized) {
            currentPage.close()
            pdfRenderer.close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is re-evaluated only in the clause callback, so it stays disabled until the
        // user toggles some clause, even when no clause is required.
        button.isEnabled = false
        button.setOnClickListener { _onContinue() }

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Each toggle stores the document id, clause id and checked state, then recomputes whether
        // continuing is allowed.
        adapter = TermsClauseAdapter(_document.clauses) { clause, isChecked ->
            addTermAcceptance(TermsAcceptanceClause(_document.id, clause.id, isChecked))
            button.isEnabled = areAllCurrentRequiredTermsChecked()
        }

        recyclerView.adapter = adapter
        textView.text = _document.acceptanceTitle

        setupListeners()
        // Loading comes last, after the click listeners for the PDF navigation buttons are
        // attached.
        loadTermDocument()
    }
}
