/*
 * Wires BarcodeActivity into Hilt dependency injection. When the activity's context becomes
 * available, inject() gets the activity component from a lazily created ActivityComponentManager
 * and injects the activity once. The default ViewModel factory is wrapped so that Hilt-provided
 * view models can be created for this activity.
 */
package com.obtalor.pga.screen.barcode;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BarcodeActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManagerInternal. Together with the lock, volatile gives
   * double-checked initialization, so concurrent callers share one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() act once even if the context-available event fires again.
   */
  private boolean injected = false;

  Hilt_BarcodeActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_BarcodeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during super.onCreate, so fields are injected before the rest of
    // BarcodeActivity.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * a manager.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BarcodeActivity_GeneratedInjector) generatedComponent()).injectBarcodeActivity(UnsafeCasts.<BarcodeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for view models it knows, with the superclass factory kept as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
