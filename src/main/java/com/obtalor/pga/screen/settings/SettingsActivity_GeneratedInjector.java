/*
 * Implemented by the component that Hilt_SettingsActivity casts; it injects the fields of a
 * SettingsActivity.
 */
package com.obtalor.pga.screen.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
