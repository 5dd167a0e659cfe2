/*
 * Gives LoginActivity's lazy view model its factory. invoke returns the activity's
 * getDefaultViewModelProviderFactory(), which Hilt_LoginActivity overrides to route through Hilt.
 */
package com.obtalor.pga.screen.login;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
  final ComponentActivity $this_viewModels;

  public LoginActivity$special$$inlined$viewModels$default$1(ComponentActivity $receiver) {
    super(0);
    this.$this_viewModels = $receiver;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
    // Throws NullPointerException if the activity returns no factory, instead of passing null on.
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }
}
