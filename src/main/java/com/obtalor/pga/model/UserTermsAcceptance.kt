/*
 * Records accepted clauses with an integer version. Both fields are var, and clauses may be null.
 */
package com.obtalor.pga.model

import com.obtalor.gt.terms.model.TermsAcceptanceClause
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserTermsAcceptance(
        @Expose @SerializedName("clauses") var clauses: List<TermsAcceptanceClause>?,
        @Expose @SerializedName("version") var version: Int
)
