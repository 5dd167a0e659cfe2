/*
 * Records, by document id and clause id, whether a clause was accepted; Gson maps it to JSON and
 * Serializable allows Java serialization.
 */
package com.obtalor.gt.terms.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TermsAcceptanceClause(
    @SerializedName("docId")
    @Expose
    val docId: String,
    @SerializedName("clauseId")
    @Expose
    val clauseId: String,
    @SerializedName("accepted")
    @Expose
    val accepted: Boolean
) : Serializable
