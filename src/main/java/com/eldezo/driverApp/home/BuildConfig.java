package com.eldezo.driverApp.home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldezo.driverApp.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eldeZoProduction";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR_app = "eldeZo";
  public static final String FLAVOR_environment = "production";
}
