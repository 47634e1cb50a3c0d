/*
 * Holds BaseViewModel's fully qualified name as the string form of the KeyModule map key. The
 * typed field keeps a reference to the class, matching the BindsModule key holder.
 */
package com.eldezo.driverApp.baseapp.core.mvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.baseapp.core.mvvm" + ".BaseViewModel";
}
