/*
 * Retrofit endpoint that posts the stored credentials to users/login, which RetryInterceptor calls
 * to get a fresh JWT.
 */
package com.obtalor.pga.services;

import com.obtalor.pga.model.Credentials;
import com.obtalor.pga.services.user.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseApi {
    @POST("users/login")
    Call<LoginResponse> renewToken(@Body Credentials credentials);
}
