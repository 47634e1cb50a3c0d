/*
 * Holds the class name for KeyModule's key-set entry, the same string BindsModule's entry uses,
 * with keepFieldType linking it to EstimateTotalViewModel.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EstimateTotalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.estimate.EstimateTotalViewModel";

  @KeepFieldType
  static EstimateTotalViewModel keepFieldType;
}
