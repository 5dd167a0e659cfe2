package com.obtalor.pga.screen.login;

/**
 * Hilt_LoginFragment.inject casts its component to this type to inject the fragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
