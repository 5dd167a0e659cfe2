/*
 * Adds Hilt injection to MainActivity. A lazily built ActivityComponentManager supplies the
 * activity component, which inject casts to MainActivity_GeneratedInjector to fill MainActivity's
 * fields. The listener registered by the constructor triggers that injection.
 * getDefaultViewModelProviderFactory sends view models requested through viewModels() to Hilt's
 * factory, with the framework default as fallback.
 */
package com.obtalor.pga.screen.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.obtalor.pga.screen.PgaActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MainActivity. Injection runs when a context first becomes available, and a flag keeps
 * it from running more than once.
 */
public abstract class Hilt_MainActivity extends PgaActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    // Registered at construction, so no subclass has to call inject itself.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeated context callback cannot inject again.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  /**
   * Gets the {@link ActivityComponentManager} instance.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on a volatile field means at most one manager is built, even when
    // threads race on first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
