/*
 * Holds the binding of ChangePasswordViewModel as a ViewModel, along with the string key under
 * which it is registered: its fully qualified class name. The private constructors prevent
 * instantiation.
 */
package com.obtalor.pga.screen.changepassword;

import androidx.lifecycle.ViewModel;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.obtalor.pga.screen.changepassword.ChangePasswordViewModel";
    }
  }
}
