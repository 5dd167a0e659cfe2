/*
 * Binds the bottom_sheet_clauses_acceptance layout, holding its root ConstraintLayout and five
 * child views. Both inflate overloads inflate without attaching, attach by hand when asked, then
 * call bind. bind looks up each view in a fixed order and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.obtalor.gt.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obtalor.gt.terms.R;

public final class BottomSheetClausesAcceptanceBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView acceptanceTitle;

    public final RecyclerView clauseRecyclerView;

    public final Button continueAction;

    public final TextView mandatoryLabel;

    public final View shadow;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private BottomSheetClausesAcceptanceBinding(
            ConstraintLayout rootView,
            TextView acceptanceTitle,
            RecyclerView clauseRecyclerView,
            Button continueAction,
            TextView mandatoryLabel,
            View shadow) {

        this.rootView = rootView;
        this.acceptanceTitle = acceptanceTitle;
        this.clauseRecyclerView = clauseRecyclerView;
        this.continueAction = continueAction;
        this.mandatoryLabel = mandatoryLabel;
        this.shadow = shadow;
    }

    public ConstraintLayout getRoot() {

        return this.rootView;
    }

    public static BottomSheetClausesAcceptanceBinding inflate(LayoutInflater inflater) {

        // A null parent with no attach inflates without layout params from a parent.
        return inflate(
                inflater,
                (ViewGroup) null,
                false);
    }

    public static BottomSheetClausesAcceptanceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Inflating with attachToRoot false keeps root as the layout's own root for bind. parent
        // must be non-null when attachToParent is true.
        View root =
                inflater.inflate(R.layout.bottom_sheet_clauses_acceptance,
                        parent,
                        false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetClausesAcceptanceBinding bind(View rootView) {

        String missingId = null;
        // id always holds the view being searched, so the error names the first missing one. If
        // continue_action is absent, id is R.id.continue_action when control falls out.
        int id = R.id.acceptance_title;
        TextView acceptanceTitle = rootView.findViewById(R.id.acceptance_title);
        if (acceptanceTitle != null) {
            //noinspection ConstantConditions
            id = R.id.clause_recycler_view;
            RecyclerView clauseRecyclerView = rootView.findViewById(R.id.clause_recycler_view
            );
            if (clauseRecyclerView != null) {
                //noinspection ConstantConditions
                id = R.id.continue_action;
                Button continueAction = rootView.findViewById(R.id.continue_action
                );
                if (continueAction != null) {
                    //noinspection ConstantConditions
                    id = R.id.mandatory_label;
                    TextView mandatoryLabel = rootView.findViewById(R.id.mandatory_label);
                    if (mandatoryLabel != null) {
                        //noinspection ConstantConditions
                        id = R.id.shadow;
                        View shadow = rootView.findViewById(R.id.shadow);
                        if (shadow != null) {
                            // The cast requires the layout's root to be a ConstraintLayout.
                            return new BottomSheetClausesAcceptanceBinding((ConstraintLayout) rootView, acceptanceTitle, clauseRecyclerView, continueAction, mandatoryLabel, shadow);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        //noinspection ConstantConditions
        missingId = "Missing required view with ID: ".concat(resourceName);
        // The message is the fixed prefix plus the full resource name of the missing id.
        throw new NullPointerException(missingId);
    }
}
