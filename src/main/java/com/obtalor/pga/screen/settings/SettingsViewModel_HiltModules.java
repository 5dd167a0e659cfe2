/*
 * Holds two nested types for SettingsViewModel: KeyModule returns the view model's fully qualified
 * class name, and BindsModule declares it bound as a ViewModel. Private constructors stop both
 * from being created.
 */
package com.obtalor.pga.screen.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.obtalor.pga.screen.settings.SettingsViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
