/*
 * Register response whose JSON message field is read into the token property.
 */
package com.obtalor.pga.services.user.response

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("message")
    val token: String
)
