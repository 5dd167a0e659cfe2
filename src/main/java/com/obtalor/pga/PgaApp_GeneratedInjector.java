package com.obtalor.pga;

/**
 * Generated class to handle dependency injection.
 */
public interface PgaApp_GeneratedInjector {
  /**
   * Hilt_PgaApp.hiltInternalInject calls this behind its injected flag, so it runs once per app.
   */
  void injectPgaApp(PgaApp pgaApp);
}
