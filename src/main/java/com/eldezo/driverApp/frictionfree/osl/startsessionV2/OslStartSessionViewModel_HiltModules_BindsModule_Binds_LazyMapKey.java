/*
 * Keeps the fully qualified view-model class name as the string key for BindsModule's
 * @LazyClassKey map entry, so the class need not be loaded to build the map.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class OslStartSessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionViewModel";

  @KeepFieldType
  static OslStartSessionViewModel keepFieldType;
}
