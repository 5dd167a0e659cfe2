/*
 * OkHttp interceptor that reacts to a 401 only while a JWT is held. It logs in again through
 * BaseApi with the session's stored credentials, saves the new JWT in ServiceSession, and resends
 * the request once with a fresh Bearer header. Other responses, and 401s whose renewal is refused,
 * pass back unchanged.
 */
package com.obtalor.pga.services;

import com.obtalor.pga.services.user.response.LoginResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

import retrofit2.Response;

public class RetryInterceptor implements Interceptor {

    private static final String AUTH_HEADER = "Authorization";

    private final BaseApi baseApi;
    private final ServiceSession serviceSession;

    public RetryInterceptor(BaseApi baseApi, ServiceSession serviceSession) {
        this.baseApi = baseApi;
        this.serviceSession = serviceSession;
    }

    /**
     * Calls login synchronously. Any 2xx reply counts as renewed, and a reply with no body keeps
     * the old JWT.
     */
    private boolean renewToken() throws IOException {
        Response<LoginResponse> response = baseApi.renewToken(serviceSession.getCredentials()).execute();

        if (response.isSuccessful()) {
            if (response.body() != null) {
                serviceSession.setJwt(response.body().getJwt());
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces any Authorization header with one carrying the session's current token.
     */
    private Request updateRequestHeader(Request request) {
        String token = serviceSession.hasJWT() ? serviceSession.getJwt() : "";
        return request.newBuilder()
                .removeHeader(AUTH_HEADER)
                .addHeader(AUTH_HEADER, "Bearer " + token)
                .method(request.method(), request.body())
                .build();
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        okhttp3.Response response = chain.proceed(request);
        if (!response.isSuccessful() && response.code() == 401) {
            // With no JWT there is nothing to renew, so the 401 goes back to the caller.
            if (!serviceSession.hasJWT()) return response;
            boolean renewed;
            try {
                renewed = renewToken();
            } catch (IOException e) {
                // A failed renewal call still releases the 401 response.
                response.close();
                throw e;
            }
            if (renewed) {
                // The 401 is closed before the retry. The retry's result is returned as is, even
                // if it is another 401.
                response.close();
                return chain.proceed(updateRequestHeader(request));
            }
        }
        return response;
    }
}
