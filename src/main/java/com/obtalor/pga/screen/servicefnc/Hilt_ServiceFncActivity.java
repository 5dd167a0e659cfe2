package com.obtalor.pga.screen.servicefnc;

import android.content.Context;

import androidx.lifecycle.z0_2;

import com.obtalor.pga.screen.PgaActivity;

import i6.b_2;

public abstract class Hilt_ServiceFncActivity extends PgaActivity implements i6.b_2 {
    private volatile g6.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ServiceFncActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is triggered by the first available context, so injected fields are set during
        // onCreate before the subclass body runs.
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ServiceFncActivity.this.inject();
            }
        });
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    protected g6.a_2 createComponentManager() {
        return new g6.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public z0_2.b_2 getDefaultViewModelProviderFactory() {
        return f6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag keeps injection to a single run even if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((ServiceFncActivity_GeneratedInjector) generatedComponent()).injectServiceFncActivity((ServiceFncActivity) i6.d_2.a(this));
        }
    }

    public final g6.a_2 getComponentManager() {
        // The volatile field is checked again under the lock, so threads that race here share one
        // component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
