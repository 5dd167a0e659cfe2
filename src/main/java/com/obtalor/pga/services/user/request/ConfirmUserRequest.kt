package com.obtalor.pga.services.user.request

import com.google.gson.annotations.SerializedName

/**
 * confirmationToken is sent under the JSON key uid. confirmCode keeps its own name and may be
 * null.
 */
data class ConfirmUserRequest(
    @SerializedName("uid")
    val confirmationToken: String,
    val confirmCode: String?,
)
