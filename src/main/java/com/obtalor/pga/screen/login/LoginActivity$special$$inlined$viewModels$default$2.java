/*
 * Gives LoginActivity's lazy view model the activity's ViewModelStore, so LoginViewModel is stored
 * there and reused while the store lives.
 */
package com.obtalor.pga.screen.login;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
  final ComponentActivity $this_viewModels;

  public LoginActivity$special$$inlined$viewModels$default$2(ComponentActivity $receiver) {
    super(0);
    this.$this_viewModels = $receiver;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
    // Throws NullPointerException rather than returning a null store.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
