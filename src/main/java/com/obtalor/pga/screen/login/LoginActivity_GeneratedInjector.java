package com.obtalor.pga.screen.login;

/**
 * Hilt_LoginActivity.inject casts its component to this type to inject the activity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
