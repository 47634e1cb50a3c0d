/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry. Keeping
 * it as a string lets the key be resolved without loading the class, and keepFieldType keeps a
 * typed reference so build-time shrinking retains that class.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SodStartSessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SodStartSessionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionViewModel";
}
