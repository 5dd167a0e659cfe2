/*
 * Holds the JWT and login credentials shared by the services. Both live in static fields, so every
 * access through INSTANCE sees the same values.
 */
package com.obtalor.pga.services;

import com.obtalor.pga.model.Credentials;

/**
 * Service session
 */
public final class ServiceSession {

    private static String jwt;
    private static Credentials credentials;

    private ServiceSession() {

    }

    public final void setJwt(String jwt) {
        ServiceSession.jwt = jwt;
    }

    public final void setCredentials(Credentials credentials) {
        ServiceSession.credentials = credentials;
    }

    public final String getJwt() {
        return jwt;
    }

    /**
     * Any non-null token counts, including an empty one.
     */
    public final boolean hasJWT() {
        return jwt != null;
    }

    public final Credentials getCredentials() {
        return credentials;
    }

    /**
     * Clear current session
     */
    public final void clearSession() {
        // Clears both fields, so RetryInterceptor stops trying renewal after a 401.
        jwt = null;
        credentials = null;
    }

    public static final ServiceSession INSTANCE = new ServiceSession();
}
