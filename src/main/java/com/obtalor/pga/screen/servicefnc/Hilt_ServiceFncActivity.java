/*
 * Connects Hilt injection to the service function screen. The constructor registers a
 * context-available listener, so inject() runs when the activity first gets a context, which
 * happens inside super.onCreate. inject() takes the component from the lazily built
 * ActivityComponentManager, casts it to ServiceFncActivity_GeneratedInjector and injects the
 * concrete activity. The default ViewModel factory is wrapped so view models can get injected
 * dependencies.
 */
package com.obtalor.pga.screen.servicefnc;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.obtalor.pga.screen.PgaActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ServiceFncActivity extends PgaActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-time step: if the listener fired again, the second call would find this
     * already true and do nothing.
     */
    private boolean injected = false;

    Hilt_ServiceFncActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before any context exists, so the listener is already in
        // place when the activity receives its context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ServiceFncActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback inside the activity factory that
        // DefaultViewModelFactories returns, so view models without injection can still be
        // created.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ServiceFncActivity_GeneratedInjector) generatedComponent()).injectServiceFncActivity((ServiceFncActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from each creating a manager.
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
