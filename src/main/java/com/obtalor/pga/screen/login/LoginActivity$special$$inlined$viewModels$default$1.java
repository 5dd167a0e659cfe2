package com.obtalor.pga.screen.login;

import a7.a_2;

import androidx.activity.f_2;
import androidx.lifecycle.z0_2;

import b7.m_2;
import b7.n_2;

/**
 * Supplies the factory from the host's getDefaultViewModelProviderFactory. Hilt_LoginActivity
 * overrides that method to wrap the default.
 */
public final class LoginActivity$special$$inlined$viewModels$default$1 extends n_2 implements a_2 {
  final f_2 $this_viewModels;

  public LoginActivity$special$$inlined$viewModels$default$1(f_2 $receiver) {
    super(0);
    this.$this_viewModels = $receiver;
  }

  @Override
  public final z0_2.b_2 invoke() {
    z0_2.b_2 defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
    m_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }
}
