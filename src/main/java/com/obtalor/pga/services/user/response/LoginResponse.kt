/*
 * Login response: JSON key JWT fills jwt, alongside an expires integer.
 */
package com.obtalor.pga.services.user.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("JWT")
    val jwt: String,
    val expires: Int
)
