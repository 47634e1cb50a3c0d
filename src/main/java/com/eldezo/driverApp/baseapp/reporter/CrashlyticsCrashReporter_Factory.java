/*
 * Creates CrashlyticsCrashReporter instances that need no dependencies. create returns one shared
 * factory kept in a holder class that is initialised lazily. No scope is declared, so get
 * constructs a new reporter on every call.
 */
package com.eldezo.driverApp.baseapp.reporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsCrashReporter_Factory implements Factory<CrashlyticsCrashReporter> {
  @Override
  public CrashlyticsCrashReporter get() {
    return newInstance();
  }

  public static CrashlyticsCrashReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsCrashReporter newInstance() {
    return new CrashlyticsCrashReporter();
  }

  // The nested class delays building the shared factory until create first runs, and relies on JVM
  // class initialisation for thread safety.
  private static final class InstanceHolder {
    static final CrashlyticsCrashReporter_Factory INSTANCE = new CrashlyticsCrashReporter_Factory();
  }
}
