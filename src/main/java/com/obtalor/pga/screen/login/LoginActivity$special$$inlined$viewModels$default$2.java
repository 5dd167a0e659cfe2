package com.obtalor.pga.screen.login;

import a7.a_2;

import androidx.activity.f_2;
import androidx.lifecycle.c1_2;

import b7.m_2;
import b7.n_2;

/**
 * Supplies the host's view model store, so the login view model lives as long as that store.
 */
public final class LoginActivity$special$$inlined$viewModels$default$2 extends n_2 implements a_2 {
  final f_2 $this_viewModels;

  public LoginActivity$special$$inlined$viewModels$default$2(f_2 $receiver) {
    super(0);
    this.$this_viewModels = $receiver;
  }

  @Override
  public final c1_2 invoke() {
    c1_2 viewModelStore = this.$this_viewModels.getViewModelStore();
    m_2.e(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
