/*
 * Holds one clause of a terms document, read from JSON by Gson.
 */
package com.obtalor.gt.terms.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key named in its SerializedName.
 */
data class TermClause(
    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("required")
    @Expose
    val required: Boolean,

    @SerializedName("text")
    @Expose
    val text: String
)
