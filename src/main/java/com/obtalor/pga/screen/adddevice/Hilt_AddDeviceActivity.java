/*
 * Base class for AddDeviceActivity that connects it to its dependency-injection component. When
 * the activity's context becomes available, inject() pulls the component from a lazily built
 * ActivityComponentManager and fills the activity's fields. It also replaces the default ViewModel
 * factory so that injected view models can be created.
 */
package com.obtalor.pga.screen.adddevice;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.obtalor.pga.screen.PgaActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AddDeviceActivity extends PgaActivity implements GeneratedComponentManagerHolder {

  Hilt_AddDeviceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run inside super.onCreate. Fields are therefore injected before
    // any subclass code that follows super.onCreate, such as AddDeviceActivity's binding setup.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Double-checked locking creates the manager at most once. The field is volatile so another
   * thread never sees a manager that is only half built.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  private boolean injected = false;

  /**
   * The injected flag turns repeat calls into no-ops, so members are injected only once per
   * activity instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddDeviceActivity_GeneratedInjector) generatedComponent()).injectAddDeviceActivity(UnsafeCasts.<AddDeviceActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so injected view models are built through the component; other
    // view models fall back to the factory from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
