/*
 * Supplies the CreationExtras used when the screen's view model is created. It prefers extras from
 * an optional producer and otherwise falls back to the owning activity's default extras, then
 * rejects a null result.
 */
package com.obtalor.pga.screen.recoverpassword;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class RecoverPasswordActivity$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity owner;

    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.extrasProducer;
        // Falls back when there is no producer, and also when the producer returns null.
        // RecoverPasswordActivity passes a null producer, so it always gets the activity's own
        // default extras.
        if (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) {
            defaultViewModelCreationExtras = this.owner.getDefaultViewModelCreationExtras();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }

    public RecoverPasswordActivity$special$$inlined$viewModels$default$3(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.owner = componentActivity;
    }
}
