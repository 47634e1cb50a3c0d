/*
 * Holds the view model's class name as a string for KeyModule's lazy class key. The KeepFieldType
 * field keeps that class's type retained, so the name stays resolvable.
 */
package com.eldezo.driverApp.login.universallogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UniversalLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.login.universallogin.UniversalLoginViewModel";

  @KeepFieldType
  static UniversalLoginViewModel universalLoginViewModel;
}
