/*
 * Pairs a numeric id with a two-letter code and a name.
 */
package com.obtalor.pga.model

data class Country(val id: Int, val alpha2: String, val name: String)
