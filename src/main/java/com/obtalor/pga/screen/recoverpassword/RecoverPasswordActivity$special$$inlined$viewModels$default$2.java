/*
 * Supplies the owning activity's ViewModelStore, read at each invocation. The view model is kept
 * in that store and reused from it across the activity's configuration changes.
 */
package com.obtalor.pga.screen.recoverpassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RecoverPasswordActivity$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    final ComponentActivity owner;

    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public RecoverPasswordActivity$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }
}
