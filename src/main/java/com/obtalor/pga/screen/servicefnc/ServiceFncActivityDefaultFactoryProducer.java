/*
 * Hands the activity's default ViewModelProvider.Factory to ViewModelLazy. For ServiceFncActivity,
 * that is the Hilt-wrapped factory from the Hilt_ServiceFncActivity override.
 */
package com.obtalor.pga.screen.servicefnc;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFncActivityDefaultFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ServiceFncActivityDefaultFactoryProducer(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Called through ComponentActivity, but dispatch reaches the override in the concrete
        // activity.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
