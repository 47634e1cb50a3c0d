/*
 * Gives the class key of BindsModule's map entry as a fully qualified name string, while
 * keepFieldType ties that string to the EstimateTotalViewModel type.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EstimateTotalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.estimate.EstimateTotalViewModel";

  @KeepFieldType
  static EstimateTotalViewModel keepFieldType;
}
