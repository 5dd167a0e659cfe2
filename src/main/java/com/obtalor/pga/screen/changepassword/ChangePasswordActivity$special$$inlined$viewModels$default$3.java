/*
 * Creation-extras producer for the ViewModelLazy in ChangePasswordActivity. invoke returns the
 * CreationExtras of the given producer when that producer exists and returns non-null. Otherwise
 * it falls back to the activity's default creation extras, and the not-null check throws if even
 * those are null.
 */
package com.obtalor.pga.screen.changepassword;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ChangePasswordActivity$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public ChangePasswordActivity$special$$inlined$viewModels$default$3(final Function0 $extrasProducer, final ComponentActivity $activity) {
        super(0);
        this.extrasProducer = $extrasProducer;
        this.activity = $activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        CreationExtras creationExtras;
        // ChangePasswordActivity passes null as the producer, so for that caller this branch is
        // always taken.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }

        return creationExtras;
    }
}
