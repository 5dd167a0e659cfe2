/*
 * Holds the single message string of a user-confirmation response.
 */
package com.obtalor.pga.services.user.response

data class ConfirmUserResponse(
    val message: String
)
