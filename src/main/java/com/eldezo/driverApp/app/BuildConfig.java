package com.eldezo.driverApp.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldezo.driverApp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eldeZoProduction";
  public static final int VERSION_CODE = 1054;
  public static final String VERSION_NAME = "11.1.12";
  public static final String FLAVOR_environment = "production";
  public static final String FLAVOR_app = "eldeZo";
}
