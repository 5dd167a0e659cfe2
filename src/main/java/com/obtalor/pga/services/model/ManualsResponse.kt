/*
 * Response body whose manuals list becomes the service's success result.
 */
package com.obtalor.pga.services.model

import com.google.gson.annotations.SerializedName

data class ManualsResponse(
    @SerializedName("manuals")
    val manuals: List<ManualResource>,
)
