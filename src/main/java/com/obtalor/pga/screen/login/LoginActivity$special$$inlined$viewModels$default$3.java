/*
 * Supplies the CreationExtras for LoginActivity's lazy view model. A non-null result from the
 * optional producer wins; otherwise the activity's default creation extras are used. LoginActivity
 * passes null as the producer, so it always takes the default branch.
 */
package com.obtalor.pga.screen.login;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
  final Function0 $extrasProducer;

  final ComponentActivity $this_viewModels;

  public LoginActivity$special$$inlined$viewModels$default$3(Function0 $extrasProducer,
      ComponentActivity $receiver) {
    super(0);
    this.$extrasProducer = $extrasProducer;
    this.$this_viewModels = $receiver;
  }

  @Override
  public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
    androidx.lifecycle.viewmodel.CreationExtras extras, defaultViewModelCreationExtras;
    Function0 producer = this.$extrasProducer;
    // A null producer skips straight to the defaults.
    if (producer != null) {
      extras = (androidx.lifecycle.viewmodel.CreationExtras)producer.invoke();
      // A producer that returns null also falls through to the defaults and does not end the
      // lookup.
      if (extras != null) {
        return extras;
      }
    }
    // The defaults come from the activity itself. A null value fails the next check with
    // NullPointerException.
    defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
    return defaultViewModelCreationExtras;
  }
}
