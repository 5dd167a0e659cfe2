/*
 * Holds two nested types for SignUpViewModel: KeyModule returns the view model's fully qualified
 * class name, and BindsModule declares it bound as a ViewModel. Private constructors stop both
 * from being created.
 */
package com.obtalor.pga.screen.signup;

import androidx.lifecycle.ViewModel;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.obtalor.pga.screen.signup.SignUpViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignUpViewModel vm);
  }
}
