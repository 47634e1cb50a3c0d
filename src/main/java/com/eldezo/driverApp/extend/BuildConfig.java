package com.eldezo.driverApp.extend;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldezo.driverApp.extend";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eldeZoProduction";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from product flavor: eldeZo
  public static final String FLAVOR_app = "eldeZo";
  // Fields from product flavor: production
  public static final String FLAVOR_environment = "production";
}
