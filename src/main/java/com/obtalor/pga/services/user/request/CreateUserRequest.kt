/*
 * Sign-up request body that Gson writes with every field under its own property name, including
 * the terms acceptance object; confirmPassword is sent beside password, and nothing here checks
 * that they match.
 */
package com.obtalor.pga.services.user.request

import com.obtalor.pga.model.UserTermsAcceptance
import com.google.gson.annotations.SerializedName

/**
 * platform is the only field with a default, so a caller that omits it sends Android.
 */
data class CreateUserRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("confirmPassword")
    val confirmPassword: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("homeAddress")
    val homeAddress: String,

    @SerializedName("zipCode")
    val zipCode: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("termsAcceptance")
    val termsAcceptance: UserTermsAcceptance,

    @SerializedName("platform")
    val platform: String = "Android",

)
