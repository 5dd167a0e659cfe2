/*
 * Factory producer for the ViewModelLazy in ChangePasswordActivity. Each invoke returns the
 * activity's default ViewModel factory, which Hilt_ChangePasswordActivity overrides with the Hilt
 * wrapper. The not-null check throws if the activity returns null, and the expression's name goes
 * in the message.
 */
package com.obtalor.pga.screen.changepassword;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordActivity$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ChangePasswordActivity$special$$inlined$viewModels$default$1(final ComponentActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
