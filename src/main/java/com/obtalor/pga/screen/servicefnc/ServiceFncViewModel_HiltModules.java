/*
 * Holds two nested modules with private constructors. BindsModule declares ServiceFncViewModel as
 * a ViewModel binding, and KeyModule returns the class's fully qualified name as a string key.
 */
package com.obtalor.pga.screen.servicefnc;

import androidx.lifecycle.ViewModel;

public final class ServiceFncViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ServiceFncViewModel serviceFncViewModel);
    }

    private ServiceFncViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.obtalor.pga.screen.servicefnc.ServiceFncViewModel";
        }
    }
}
