/*
 * Holds the view model's binding to the ViewModel type and a string key identifying it. Every
 * constructor is private, so none of these classes is instantiated.
 */
package com.obtalor.pga.screen.recoverpassword;

import androidx.lifecycle.ViewModel;

public final class RecoveryPasswordViewModel_HiltModules {
  private RecoveryPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveryPasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("unchecked")
    public static String provide() {
      // The key is the fully qualified name of RecoveryPasswordViewModel.
      return "com.obtalor.pga.screen.recoverpassword.RecoveryPasswordViewModel";
    }
  }
}
