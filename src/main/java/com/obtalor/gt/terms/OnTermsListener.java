/*
 * Callback interface: one method receives a document name, the other the list of accepted clauses.
 */
package com.obtalor.gt.terms;

import com.obtalor.gt.terms.model.TermsAcceptanceClause;

import java.util.List;

public interface OnTermsListener {

    void onDocumentChange(String documentName);

    void onAllRequiredTermsAccepted(
            List<TermsAcceptanceClause> acceptedClauses);
}
