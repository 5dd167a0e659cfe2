/*
 * A terms version number with its TermDocument list, serialized by Gson under the keys version and
 * documents.
 */
package com.obtalor.pga.services.model

import com.obtalor.gt.terms.model.TermDocument
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PgaTermsAcceptance(
    @Expose @SerializedName("version")
    val version: Int,
    @Expose @SerializedName("documents")
    val documents: List<TermDocument>
)
