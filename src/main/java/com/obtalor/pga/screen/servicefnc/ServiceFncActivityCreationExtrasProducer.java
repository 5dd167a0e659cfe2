package com.obtalor.pga.screen.servicefnc;

import a7.a_2;

import androidx.activity.f_2;

import b7.m_2;
import b7.n_2;

public final class ServiceFncActivityCreationExtrasProducer extends n_2 implements a_2 {
    final a_2 $extrasProducer;
    final f_2 $this_viewModels;

    public ServiceFncActivityCreationExtrasProducer(a_2 extrasProducer, f_2 activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = activity;
    }

    /**
     * A supplied producer that returns non-null extras takes precedence; otherwise the activity's
     * defaults are used. ServiceFncActivity passes null, so it always gets the defaults.
     */
    @Override
    public final j0.a_2 invoke() {
        j0.a_2 extras;
        a_2 producer = this.$extrasProducer;
        if (producer != null && (extras = (j0.a_2) producer.invoke()) != null) {
            return extras;
        }
        j0.a_2 defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        m_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
