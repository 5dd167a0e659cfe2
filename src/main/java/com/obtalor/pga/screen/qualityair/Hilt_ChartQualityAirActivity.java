/*
 * Adds Hilt injection to ChartQualityAirActivity. The context-available listener set up by the
 * constructor calls inject, which casts the component from a lazily built ActivityComponentManager
 * to ChartQualityAirActivity_GeneratedInjector and fills the activity's fields. View models are
 * created through Hilt's factory, with the framework default as fallback. componentManager and
 * getComponentManager both return the same manager instance.
 */
package com.obtalor.pga.screen.qualityair;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.obtalor.pga.screen.PgaActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for ChartQualityAirActivity. Injection runs when a context first becomes available, and a
 * flag keeps it from running more than once.
 */
public abstract class Hilt_ChartQualityAirActivity extends PgaActivity implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChartQualityAirActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ChartQualityAirActivity.this.inject();
      }
    });
  }

  /**
   * Unlike getComponentManager, this is not final and is typed only as GeneratedComponentManager,
   * so callers that use it see the narrower type.
   */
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a callback that arrives during injection finds the flag
      // already set.
      injected = true;
      ((ChartQualityAirActivity_GeneratedInjector)generatedComponent()).injectChartQualityAirActivity(((ChartQualityAirActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Gets the {@link dagger.hilt.android.internal.managers.ActivityComponentManager} instance.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
