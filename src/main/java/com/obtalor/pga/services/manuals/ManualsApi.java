package com.obtalor.pga.services.manuals;

import com.obtalor.pga.services.model.ManualsResponse;

import retrofit2.http.GET;

import s6.d_2;

public interface ManualsApi {
    /**
     * Path relative to the Retrofit base URL.
     */
    @GET("manuals")
    Object getManuals(d_2<? super ManualsResponse> continuation);
}
