/*
 * Holds an email address and a password as one value.
 */
package com.obtalor.pga.model

data class Credentials(val email: String, val password: String)
