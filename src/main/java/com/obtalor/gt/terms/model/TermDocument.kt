/*
 * Describes a terms document read from JSON by Gson, with its clauses and either inline text or a
 * pdfFile.
 */
package com.obtalor.gt.terms.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermDocument(
    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("text")
    @Expose
    val text: String?,

    @SerializedName("acceptanceTitle")
    @Expose
    val acceptanceTitle: String,

    @SerializedName("clauses")
    @Expose
    val clauses: List<TermClause>,

    @SerializedName("pdfFile")
    @Expose
    val pdfFile: String?
) {
    fun hasToLoadPdf(): Boolean {
        // True only when text is null or empty and pdfFile has at least one character; any
        // non-empty text gives false.
        return (if (text.isNullOrEmpty()) (pdfFile?.length
            ?: 0) > 0 else false)
    }
}
