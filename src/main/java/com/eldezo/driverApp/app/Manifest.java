package com.eldezo.driverApp.app;

/**
 * Holds the string names of the permissions the app declares.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name built from the application id.
     */
    public static final String C2D_MESSAGE = "com.eldezo.driverApp.permission.C2D_MESSAGE";
  }
}
