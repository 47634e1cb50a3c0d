/*
 * Holds BaseViewModel's fully qualified name as the string form of the BindsModule map key. The
 * typed field keeps a reference to the class itself, so the class is retained next to the name.
 */
package com.eldezo.driverApp.baseapp.core.mvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.baseapp.core.mvvm" + ".BaseViewModel";
}
