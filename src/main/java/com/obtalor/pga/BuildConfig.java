package com.obtalor.pga;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.siriuscappe.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sirius";

  public static final int VERSION_CODE = 15;

  public static final String VERSION_NAME = "1.9.3-sirius";

  public static final String MQTT_BROKER = "ssl://backend.example:8884";

  public static final String BASE_PATH = "https://backend.example/";

  public static final String MANUALS_PATH = "https://manuals.example/sirius/";

  public static final String TENANT = "obtalor";

  public static final String WARNING_COMPAINION_APP = "com.tplink.iot";
}
