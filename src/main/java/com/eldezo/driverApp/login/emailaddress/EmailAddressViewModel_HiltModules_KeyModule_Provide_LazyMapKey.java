/*
 * Holds the ViewModel's class name used as KeyModule's lazy map key. The typed field makes code
 * shrinkers keep that class, so the name still matches.
 */
package com.eldezo.driverApp.login.emailaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EmailAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.login.emailaddress.EmailAddressViewModel";
}
