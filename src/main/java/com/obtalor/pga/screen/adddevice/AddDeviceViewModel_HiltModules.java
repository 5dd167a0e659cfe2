/*
 * Holds two module holders for AddDeviceViewModel, and the private constructors stop anyone from
 * instantiating them. BindsModule exposes the view model as a ViewModel, and KeyModule supplies
 * its fully qualified class name as the lookup key.
 */
package com.obtalor.pga.screen.adddevice;

import androidx.lifecycle.ViewModel;

public final class AddDeviceViewModel_HiltModules {
  private AddDeviceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddDeviceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string must match the view model's class name exactly, or the key will not match.
      return "com.obtalor.pga.screen.adddevice.AddDeviceViewModel";
    }
  }
}
