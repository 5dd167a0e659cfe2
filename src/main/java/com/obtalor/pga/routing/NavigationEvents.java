package com.obtalor.pga.routing;

/**
 * Events that trigger a navigation between activities.
 */
public enum NavigationEvents {
    /**
     * Each constant needs a case in DefaultDestinationProvider, or that provider throws.
     */
    SPLASH_UNSUCCESSFUL_LOGIN,
    SPLASH_SUCCESSFUL_LOGIN;
}
