/*
 * Gives ViewModelLazy the ViewModelStore of the captured activity, so the view model belongs to
 * that activity's store.
 */
package com.obtalor.pga.screen.servicefnc;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFncActivityViewModelStoreProducer extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ServiceFncActivityViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read each time invoke() runs, not cached in this object.
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
