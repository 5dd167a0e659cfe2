/*
 * Wraps a list of clauses. The Kotlin property termsAcceptance reads and writes the JSON key
 * clauses.
 */
package com.obtalor.pga.model

import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermsAcceptance(
        @Expose @SerializedName("clauses") val termsAcceptance: List<TermsAcceptanceClause>
)
