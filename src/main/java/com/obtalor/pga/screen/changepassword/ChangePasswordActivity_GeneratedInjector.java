/*
 * Entry point that the activity component is cast to when ChangePasswordActivity is injected.
 */
package com.obtalor.pga.screen.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
