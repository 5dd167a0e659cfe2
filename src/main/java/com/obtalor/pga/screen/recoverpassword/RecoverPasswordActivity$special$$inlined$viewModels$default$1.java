/*
 * Supplies the ViewModelProvider.Factory for the screen's lazily created view model. It reads the
 * factory from the owning activity only when invoked, so RecoverPasswordActivity's overridden,
 * injection-aware factory is the one used.
 */
package com.obtalor.pga.screen.recoverpassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RecoverPasswordActivity$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    final ComponentActivity owner;

    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.getDefaultViewModelProviderFactory();
        // Throws if the activity returns a null factory rather than handing null on to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public RecoverPasswordActivity$special$$inlined$viewModels$default$1(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }
}
