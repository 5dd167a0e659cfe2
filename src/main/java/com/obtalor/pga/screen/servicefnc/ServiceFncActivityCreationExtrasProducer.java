/*
 * Supplies CreationExtras to the activity's ViewModelLazy. It returns the extras from the given
 * producer when that producer exists and returns non-null. Otherwise it returns the activity's
 * default creation extras.
 */
package com.obtalor.pga.screen.servicefnc;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFncActivityCreationExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ServiceFncActivityCreationExtrasProducer(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = activity;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // ServiceFncActivity passes null here, so for this screen the default-extras branch always
        // runs.
        if (producer != null && (extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
