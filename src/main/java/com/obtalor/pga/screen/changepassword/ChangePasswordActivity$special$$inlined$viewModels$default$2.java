/*
 * Store producer for the same ViewModelLazy. It returns the activity's ViewModelStore, so the view
 * model is kept in and shared through that store for as long as the store lives. It throws if the
 * store is null.
 */
package com.obtalor.pga.screen.changepassword;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordActivity$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ChangePasswordActivity$special$$inlined$viewModels$default$2(final ComponentActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
