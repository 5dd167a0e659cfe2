/*
 * Email and token sent with a new password and its confirmation.
 */
package com.obtalor.pga.services.user.request

data class LostPasswordRequest(
    val email: String,
    val token: String,
    val password: String,
    val confirmPassword: String
)
