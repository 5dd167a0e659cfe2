/*
 * Holds a user profile as a Gson-mapped data class. Each field carries @Expose and a JSON key
 * equal to its own name, so it serializes even when Gson is limited to exposed fields.
 */
package com.obtalor.pga.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Profile(
        @Expose @SerializedName("uid") val uid: String,
        @Expose @SerializedName("email") val email: String,
        @Expose @SerializedName("firstName") val firstName: String,
        @Expose @SerializedName("lastName") val lastName: String,
        @Expose @SerializedName("homeAddress") val homeAddress: String,
        @Expose @SerializedName("zipCode") val zipCode: String?,
        @Expose @SerializedName("country") val country: String?,
        @Expose @SerializedName("phoneNumber") val phoneNumber: String,
        @Expose @SerializedName("termsAcceptance") var termsAcceptance: UserTermsAcceptance?
)
