/*
 * Injection entry point that Hilt_ServiceFncActivity.inject() casts its component to.
 */
package com.obtalor.pga.screen.servicefnc;

public interface ServiceFncActivity_GeneratedInjector {
    void injectServiceFncActivity(ServiceFncActivity serviceFncActivity);
}
