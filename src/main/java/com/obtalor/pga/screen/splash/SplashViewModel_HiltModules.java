/*
 * Holds two nested types for SplashViewModel: KeyModule returns the view model's fully qualified
 * class name, and BindsModule declares it bound as a ViewModel. Private constructors stop both
 * from being created.
 */
package com.obtalor.pga.screen.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.obtalor.pga.screen.splash.SplashViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }
}
