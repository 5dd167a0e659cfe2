/*
 * Implemented by the component that Hilt_SignUpActivity casts; it injects the fields of a
 * SignUpActivity.
 */
package com.obtalor.pga.screen.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
