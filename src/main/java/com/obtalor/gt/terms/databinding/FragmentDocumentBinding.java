/*
 * Binds the fragment_document layout: a ConstraintLayout root holding a bottom sheet, a
 * ZoomableImageWidget, two image buttons and a WebView. inflate works as in the other bindings: it
 * inflates unattached, adds the view to the parent on request and calls bind. bind checks the
 * views in a fixed order and tracks the current id, so a missing view is named in a
 * NullPointerException. It also wraps the bottom_sheet view in its own
 * BottomSheetClausesAcceptanceBinding.
 */
package com.obtalor.gt.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtalor.gt.terms.R;
import com.obtalor.gt.terms.view.ZoomableImageWidget;

public final class FragmentDocumentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included sheet, rather than the bare view.
     */
    public final BottomSheetClausesAcceptanceBinding bottomSheet;

    public final ZoomableImageWidget documentPdf;

    public final ImageButton documentPdfNext;

    public final ImageButton documentPdfPrev;

    public final WebView documentText;

    private FragmentDocumentBinding(
            ConstraintLayout rootView,
            BottomSheetClausesAcceptanceBinding bottomSheet,
            ZoomableImageWidget documentPdf,
            ImageButton documentPdfNext,
            ImageButton documentPdfPrev,
            WebView documentText) {

        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.documentPdf = documentPdf;
        this.documentPdfNext = documentPdfNext;
        this.documentPdfPrev = documentPdfPrev;
        this.documentText = documentText;
    }

    public ConstraintLayout getRoot() {

        return this.rootView;
    }

    public static FragmentDocumentBinding inflate(LayoutInflater inflater) {

        return inflate(
                inflater,
                (ViewGroup) null,
                false);
    }

    public static FragmentDocumentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot is always false here. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_document,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDocumentBinding bind(View rootView) {

        String missingId = null;
        // Because the search starts at bottom_sheet, a missing sheet view is reported under that
        // id.
        int id = R.id.bottom_sheet;
        View bottomSheet = rootView.findViewById(R.id.bottom_sheet);
        // The found view goes to BottomSheetClausesAcceptanceBinding.bind, which needs a
        // ConstraintLayout holding all five sheet views. A gap there throws with that inner id
        // before document_pdf is looked up.
        if (bottomSheet != null) {
            //noinspection ConstantConditions
            BottomSheetClausesAcceptanceBinding bottomSheetBinding =
                            BottomSheetClausesAcceptanceBinding.bind(bottomSheet);
            // From here id tracks the outer lookups again.
            id = R.id.document_pdf;
            ZoomableImageWidget documentPdf = rootView.findViewById(R.id.document_pdf
            );
            if (documentPdf != null) {
                //noinspection ConstantConditions
                id = R.id.document_pdf_next;
                ImageButton documentPdfNext = rootView.findViewById(R.id.document_pdf_next
                );
                if (documentPdfNext != null) {
                    //noinspection ConstantConditions
                    id = R.id.document_pdf_prev;
                    ImageButton documentPdfPrev = rootView.findViewById(R.id.document_pdf_prev
                    );
                    if (documentPdfPrev != null) {
                        //noinspection ConstantConditions
                        id = R.id.document_text;
                        WebView documentText = rootView.findViewById(R.id.document_text);
                        if (documentText != null) {
                            // The cast requires fragment_document's root to be a ConstraintLayout.
                            return new FragmentDocumentBinding((ConstraintLayout) rootView,
                                    bottomSheetBinding,
                                    documentPdf,
                                    documentPdfNext,
                                    documentPdfPrev,
                                    documentText);
                        }
                    }
                }
            }
        }
        // Example: if document_pdf_prev is missing, id still holds R.id.document_pdf_prev here,
        // and its full resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        //noinspection ConstantConditions
        missingId = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
