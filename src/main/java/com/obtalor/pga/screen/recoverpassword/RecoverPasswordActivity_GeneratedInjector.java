package com.obtalor.pga.screen.recoverpassword;

/**
 * Entry point used to inject the dependencies of a {@link RecoverPasswordActivity}.
 */
public interface RecoverPasswordActivity_GeneratedInjector {
  /**
   * inject() casts the activity component to this type and calls this once per activity.
   */
  void injectRecoverPasswordActivity(RecoverPasswordActivity recoverPasswordActivity);
}
