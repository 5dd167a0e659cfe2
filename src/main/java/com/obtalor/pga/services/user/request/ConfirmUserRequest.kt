package com.obtalor.pga.services.user.request

import com.google.gson.annotations.SerializedName

/**
 * The uid and code of the confirmation link. confirmCode keeps its own name and may be
 * null.
 */
data class ConfirmUserRequest(
    @SerializedName("uid")
    val uid: String,
    val confirmCode: String?,
)
