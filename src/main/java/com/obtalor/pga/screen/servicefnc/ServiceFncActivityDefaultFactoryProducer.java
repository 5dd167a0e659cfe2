package com.obtalor.pga.screen.servicefnc;

import a7.a_2;

import androidx.activity.f_2;
import androidx.lifecycle.z0_2;

import b7.m_2;
import b7.n_2;

public final class ServiceFncActivityDefaultFactoryProducer extends n_2 implements a_2 {
    final f_2 $this_viewModels;

    public ServiceFncActivityDefaultFactoryProducer(f_2 activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    /**
     * Returns the activity's current default factory at call time, so the base class's wrapped
     * factory is used.
     */
    @Override
    public final z0_2.b_2 invoke() {
        z0_2.b_2 defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        m_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
