/*
 * A manual's title and URL, mapped by Gson from same-named JSON keys.
 */
package com.obtalor.pga.services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ManualResource(
    @Expose @SerializedName("title")
    val title: String,

    @Expose @SerializedName("url")
    val url: String,
)
