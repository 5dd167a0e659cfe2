package com.obtalor.pga.screen.login;

import a7.a_2;

import androidx.activity.f_2;

import b7.m_2;
import b7.n_2;

public final class LoginActivity$special$$inlined$viewModels$default$3 extends n_2 implements a_2 {
  final a_2 $extrasProducer;

  final f_2 $this_viewModels;

  public LoginActivity$special$$inlined$viewModels$default$3(a_2 $extrasProducer,
      f_2 $receiver) {
    super(0);
    this.$extrasProducer = $extrasProducer;
    this.$this_viewModels = $receiver;
  }

  /**
   * An explicit extras producer wins when it returns non-null. LoginActivity passes null, so its
   * host's default creation extras are always used.
   */
  @Override
  public final j0.a_2 invoke() {
    j0.a_2 extras, defaultViewModelCreationExtras;
    a_2 producer = this.$extrasProducer;
    if (producer != null) {
      extras = (j0.a_2)producer.invoke();
      if (extras != null) {
        return extras;
      }
    }
    defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
    m_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
    return defaultViewModelCreationExtras;
  }
}
