/*
 * Binds the item_term_clause row layout, holding its ConstraintLayout root, check box, clause text
 * and required label. TermsClauseAdapter inflates the same layout but looks these views up with
 * its own findViewById calls. inflate inflates unattached, adds the view to the parent on request
 * and calls bind. bind checks the three views in order and throws NullPointerException naming the
 * first missing id.
 */
package com.obtalor.gt.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtalor.gt.terms.R;

public final class ItemTermClauseBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CheckBox acceptationCheckBox;

    public final TextView clauseText;

    public final TextView mandatoryLabel;

    private ItemTermClauseBinding(
            ConstraintLayout rootView,
            CheckBox acceptationCheckBox,
            TextView clauseText,
            TextView mandatoryLabel) {

        this.rootView = rootView;
        this.acceptationCheckBox = acceptationCheckBox;
        this.clauseText = clauseText;
        this.mandatoryLabel = mandatoryLabel;
    }

    public ConstraintLayout getRoot() {

        return this.rootView;
    }

    public static ItemTermClauseBinding inflate(LayoutInflater inflater) {

        return inflate(
                inflater,
                (ViewGroup) null,
                false);
    }

    public static ItemTermClauseBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot is false. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_term_clause,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTermClauseBinding bind(View rootView) {

        String missingId = null;
        // id follows each lookup. If clause_text is absent, id holds R.id.clause_text when control
        // reaches the throw.
        int id = R.id.acceptation_check_box;
        CheckBox acceptationCheckBox = rootView.findViewById(R.id.acceptation_check_box);
        if (acceptationCheckBox != null) {
            //noinspection ConstantConditions
            id = R.id.clause_text;
            TextView clauseText = rootView.findViewById(R.id.clause_text);
            if (clauseText != null) {
                //noinspection ConstantConditions
                id = R.id.mandatory_label;
                TextView mandatoryLabel = rootView.findViewById(R.id.mandatory_label);
                if (mandatoryLabel != null) {
                    // The cast requires the row's root to be a ConstraintLayout.
                    return new ItemTermClauseBinding((ConstraintLayout) rootView, acceptationCheckBox, clauseText, mandatoryLabel);
                }
            }
        }
        // Reached only after a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        //noinspection ConstantConditions
        missingId = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
