/*
 * Shows terms clauses as RecyclerView rows, each with a check box, a required label and HTML text
 * that stays collapsed to two lines until tapped. onBindViewHolder fills a row from the clause at
 * its position and restores its check state from checkedClauses. Check changes update that set,
 * then go to the onClauseCheckedChange callback. Taps on the text go through handleTermsCondition.
 * _expandedPosition records the one expanded row, so expanding another row refreshes every row and
 * collapses the old one.
 */
package com.obtalor.gt.adapter;

import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtalor.gt.terms.R;
import com.obtalor.gt.terms.model.TermClause;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TermsClauseAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, indexed by adapter position. It is kept by reference, and getItemCount reads
     * its size on every call.
     */
    private final List<TermClause> clauses;

    /**
     * Called with the clause and its new checked state each time a row's box changes.
     */
    private final Function2 onClauseCheckedChange;

    /**
     * Position of the expanded row, or null when no row is recorded as expanded.
     */
    private Integer _expandedPosition;

    /**
     * Clauses whose box is checked, so a reused row shows its own clause's check mark.
     */
    private final Set<TermClause> checkedClauses = new HashSet<>();

    public TermsClauseAdapter(List<TermClause> clauses, Function2<? super TermClause, ? super Boolean, kotlin.Unit> onClauseCheckedChange) {

        this.clauses = clauses;
        this.onClauseCheckedChange = onClauseCheckedChange;
    }

    public final List<TermClause> getClauses() {

        return this.clauses;
    }

    public final Function2 getOnClauseCheckedChange() {

        return this.onClauseCheckedChange;
    }

    /**
     * Untyped entry point from RecyclerView. The cast holds because onCreateViewHolder only
     * creates ViewHolder instances.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final TermClause clause = clauses.get(position);
        // The previous clause's listener is removed before the box takes this clause's state.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        // Without the removal above, this setChecked on a reused row would run the old listener
        // and add or drop the previous clause.
        holder.getCheckBox().setChecked(checkedClauses.contains(clause));
        // report check changes through the lambda
        holder
                .getCheckBox()
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {

                        // The set is updated before the callback so a later rebind shows the same
                        // state. Membership uses TermClause's equals and hashCode.
                        if (isChecked) checkedClauses.add(clause); else checkedClauses.remove(clause);
                        TermsClauseAdapter.this.getOnClauseCheckedChange().invoke(clause, isChecked);
                    }
                });
        // check if the user has requested to see more or to see less
        holder.getClause().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                // A non-null ellipsize means the row is collapsed, so the tap expands it. Null
                // means it is expanded, so the tap asks to collapse it.
                handleTermsCondition(holder.getClause(), position, holder.getClause().getEllipsize() != null);
            }
        });
        // INVISIBLE rather than GONE keeps the label's space in the row for optional clauses.
        holder.isMandatory().setVisibility(clause.getRequired() ? View.VISIBLE : View.INVISIBLE);
        // The fromHtml overload that takes a flag exists from API 24. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder
                    .getClause()
                    .setText(Html.fromHtml(clause.getText(),
                            Html.FROM_HTML_MODE_COMPACT));
        } else {
            //noinspection deprecation
            holder.getClause().setText(Html.fromHtml(clause.getText()));
        }
        // check if the text view needs to be swapped to see more and less
        handleTermsCondition(holder.getClause(), position, (this._expandedPosition != null &&
                this._expandedPosition == position));
    }

    private void handleTermsCondition(TextView termsTextView, int position, boolean check) {

        if (check) {
            expandTermsTextView(termsTextView, position);
        } else {
            ellipsizeTermsTextView(termsTextView, position);
        }
    }

    /**
     * Collapses only a view that is already ellipsized or runs past two lines, so a short clause
     * is left as it is.
     */
    private void ellipsizeTermsTextView(TextView termsTextView, int position) {
        // ellipsize the view that needs to be ellipsized

        if (termsTextView.getEllipsize() != null || termsTextView.getLineCount() > 2) {
            termsTextView.setEllipsize(TextUtils.TruncateAt.END);
            termsTextView.setMaxLines(2);     // each collapsed terms item is limited to two lines.
            // reset active
            if (_expandedPosition != null && (_expandedPosition != null &&
                            ((_expandedPosition).intValue() == position))) {
                // Collapsing the recorded row clears the record, so the next expansion takes the
                // null branch without a full refresh.
                _expandedPosition = null;
            }
        }
    }

    private void expandTermsTextView(TextView termsTextView, int position) {
        // show the full text and remember which item is expanded;
        // a newly expanded item refreshes the others so they collapse
        termsTextView.setEllipsize(null);
        termsTextView.setMaxLines(Integer.MAX_VALUE);
        if (_expandedPosition == null) {
            _expandedPosition = position;
        } else if (_expandedPosition != null) {
            if (position != (_expandedPosition).intValue()) {
                _expandedPosition = position;
                // Example: row 1 is expanded and row 3 is tapped. The record becomes 3, and the
                // rebind passes false for row 1, which collapses it, while row 3 gets true and
                // stays open.
                notifyDataSetChanged();
            }
        }
    }

    public int getItemCount() {

        return clauses.size();
    }

    public ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_term_clause,
                parent,
                false);
        return new ViewHolder(v);
    }

    /**
     * Caches the row's three views so binding does not search the view tree each time.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkBox;

        public final CheckBox getCheckBox() {

            return this.checkBox;
        }

        private final TextView clause;

        public final TextView getClause() {

            return this.clause;
        }

        private final TextView isMandatory;

        public final TextView isMandatory() {

            return this.isMandatory;
        }

        public ViewHolder(View itemView) {

            super(itemView);
            this.checkBox = itemView.findViewById(R.id.acceptation_check_box);
            this.isMandatory = itemView.findViewById(R.id.mandatory_label);
            this.clause = itemView.findViewById(R.id.clause_text);
        }
    }
}
