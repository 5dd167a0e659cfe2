/*
 * Holds the key and binding for LoginViewModel. Neither class can be instantiated.
 */
package com.obtalor.pga.screen.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Returns the fully qualified class name of LoginViewModel, so it must change if that class
      // is moved or renamed.
      return "com.obtalor.pga.screen.login.LoginViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }
}
