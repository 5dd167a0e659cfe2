package com.obtalor.pga.screen.servicefnc;

import a7.a_2;

import androidx.activity.f_2;
import androidx.lifecycle.c1_2;

import b7.m_2;
import b7.n_2;

public final class ServiceFncActivityViewModelStoreProducer extends n_2 implements a_2 {
    final f_2 $this_viewModels;

    public ServiceFncActivityViewModelStoreProducer(f_2 activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    /**
     * Returns the activity's own store, so the view model is scoped to this activity and survives
     * configuration changes.
     */
    @Override
    public final c1_2 invoke() {
        c1_2 viewModelStore = this.$this_viewModels.getViewModelStore();
        m_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
