/*
 * Single-field request body holding the email for password recovery.
 */
package com.obtalor.pga.services.user.request

data class RecoverPasswordRequest(
    val email: String,
)
