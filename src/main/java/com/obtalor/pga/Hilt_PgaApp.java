package com.obtalor.pga;

import android.app.Application;

/**
 * Application base for PgaApp that sets up the Hilt component and runs member injection before
 * Application.onCreate.
 */
public abstract class Hilt_PgaApp extends Application implements i6.b_2 {

  private final g6.d_2 componentManager =
      new g6.d_2(new g6.e_2() {
        // Builds the singleton component with this application passed to applicationContextModule.
        @Override public Object get() {
          return DaggerPgaApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new h6.a_2(Hilt_PgaApp.this)).build();
        }
      });

  public final g6.d_2 componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void hiltInternalInject() {
    // The flag makes injection run at most once per instance, however often this is called.
    if (!injected) {
      injected = true;
      ((PgaApp_GeneratedInjector) generatedComponent()).injectPgaApp(((PgaApp) i6.d_2.a(this)));
    }
  }

  private boolean injected;

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * Returns the same manager as componentManager(), under the i6.b_2 type.
   */
  public i6.b_2 componentManager_2() {
    return componentManager();
  }
}
