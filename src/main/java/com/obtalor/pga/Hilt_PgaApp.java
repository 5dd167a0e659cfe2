/*
 * Base for the application class that builds the singleton dependency component through a manager
 * and injects the app once during onCreate. The injection runs before the framework's own creation
 * logic.
 */
package com.obtalor.pga;

import android.app.Application;

public abstract class Hilt_PgaApp extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * The supplier builds the root component when the manager asks for it, passing this application
   * as the context source.
   */
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override public Object get() {
          return DaggerPgaApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_PgaApp.this)).build();
        }
      });

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The injected flag turns repeated calls into no-ops, so fields are injected at most once per
   * instance.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((PgaApp_GeneratedInjector) generatedComponent()).injectPgaApp(((PgaApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private boolean injected;

  /**
   * Injection runs before super.onCreate so that subclass code after it sees injected fields.
   */
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
