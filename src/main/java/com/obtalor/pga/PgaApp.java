/*
 * Application entry class: once the parent has injected dependencies, it stores a destination
 * provider and enables Crashlytics collection.
 */
package com.obtalor.pga;

import com.obtalor.pga.routing.DefaultDestinationProvider;
import com.obtalor.pga.routing.DestinationProvider;

public class PgaApp extends Hilt_PgaApp {

    private DestinationProvider destinationProvider;

    /**
     * Returns a new DefaultDestinationProvider on each call. Subclasses may override it to supply
     * another provider.
     */
    public DestinationProvider getDestinationProvider(){
        return new DefaultDestinationProvider();
    }

    @Override
    public void onCreate() {
        // The parent runs injection first, before the fields below are set.
        super.onCreate();
        // Set default destinationProvider
        destinationProvider = getDestinationProvider();
        // Enable Crashlytics collection
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }


}
