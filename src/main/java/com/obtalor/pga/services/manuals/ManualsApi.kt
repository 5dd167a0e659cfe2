/*
 * Fetches the manuals list with a suspending GET and decodes it into ManualsResponse.
 */
package com.obtalor.pga.services.manuals

import com.obtalor.pga.services.model.ManualsResponse

import retrofit2.http.GET

interface ManualsApi {
    @GET("manuals")
    suspend fun getManuals(): ManualsResponse
}
