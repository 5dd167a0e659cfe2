/*
 * Hooks dependency injection into the recover-password screen before the screen uses its fields.
 * The constructor registers a context-available listener, and that listener calls inject().
 * inject() gets the component from a lazily created ActivityComponentManager and passes this
 * activity to injectRecoverPasswordActivity. generatedComponent() reads from the same manager. The
 * default ViewModel factory is wrapped by DefaultViewModelFactories, so view models the activity
 * requests can be built from that component.
 */
package com.obtalor.pga.screen.recoverpassword;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.obtalor.pga.screen.PgaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverPasswordActivity extends PgaActivity implements GeneratedComponentManagerHolder {
  // Generated Component holder state.
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager so concurrent callers share a single
   * instance.
   */
  private final Object componentManagerLock = new Object();

  // Whether this activity has already been injected.
  private boolean injected = false;

  Hilt_RecoverPasswordActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context because the component manager needs the activity attached;
    // ComponentActivity dispatches this listener during onCreate, before subclass code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes any further call a no-op, so injected fields are assigned once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((RecoverPasswordActivity_GeneratedInjector) generatedComponent()).injectRecoverPasswordActivity(UnsafeCasts.<RecoverPasswordActivity>unsafeCast(this));
    }
  }
}
