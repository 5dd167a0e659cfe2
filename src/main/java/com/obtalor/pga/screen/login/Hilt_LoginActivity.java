package com.obtalor.pga.screen.login;

import android.content.Context;

import androidx.lifecycle.z0_2;

import com.obtalor.pga.screen.PgaActivity;

import i6.b_2;

/**
 * Base for LoginActivity. Injection runs when a context first becomes available, and a flag keeps
 * it from running more than once.
 */
public abstract class Hilt_LoginActivity extends PgaActivity implements b_2 {
  private volatile g6.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback instead of running in the constructor.
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LoginActivity.this.inject();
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
    // A second context callback must not inject again, so the flag is set before injecting.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector)generatedComponent()).injectLoginActivity(((LoginActivity) i6.d_2.a(this)));
    }
  }

  /**
   * Gets the {@link g6.a_2} instance.
   */
  public final g6.a_2 getComponentManager() {
    // Volatile field plus lock: concurrent first calls still create only one component manager.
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
