/*
 * Retrofit interface that describes the user account endpoints. Each method returns an unexecuted
 * Call that the caller enqueues, with paths resolved against the Retrofit base URL.
 */
package com.obtalor.pga.services.user;

import com.obtalor.pga.model.Credentials;
import com.obtalor.pga.model.Profile;
import com.obtalor.pga.services.user.request.ConfirmUserRequest;
import com.obtalor.pga.services.user.request.CreateUserRequest;
import com.obtalor.pga.services.user.request.LostPasswordRequest;
import com.obtalor.pga.services.user.request.RecoverPasswordRequest;
import com.obtalor.pga.services.user.response.LoginResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

        @POST("users/subscribe")
        Call<ResponseBody> register(@Body CreateUserRequest body);

        @POST("users/recover_password")
        Call<ResponseBody> recoverPassword(@Body RecoverPasswordRequest body);

        /**
         * Sends the Credentials as the JSON body. The reply is parsed into LoginResponse, whose
         * JWT UserServiceImpl stores in the session.
         */
        @POST("users/login")
        Call<LoginResponse> login(@Body Credentials body);

        @POST("users/lost_password")
        Call<ResponseBody> lostPassword(@Body LostPasswordRequest body);

        /**
         * Sent as the limit query parameter; UserServiceImpl always passes 1.
         */
        @GET("users/profile")
        Call<Profile> getUserProfile(@Query("limit") int limit);

        @POST("users/profile")
        Call<ResponseBody> updateUserProfile(@Body Profile profile);

        @POST("users/confirm")
        Call<ResponseBody> confirm(@Body ConfirmUserRequest confirmUserRequest);

        /**
         * Unlike every other endpoint here, this path sits under api/ rather than users/ and
         * carries no body.
         */
        @DELETE("api/me")
        Call<ResponseBody> deleteUserProfile();

}
