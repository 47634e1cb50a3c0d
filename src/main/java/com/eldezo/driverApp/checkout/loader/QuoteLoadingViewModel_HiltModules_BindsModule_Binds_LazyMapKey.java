/*
 * Records the class name behind the lazy map key as a string that code shrinking can rewrite. A
 * typed field keeps the class itself referenced.
 */
package com.eldezo.driverApp.checkout.loader;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QuoteLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static QuoteLoadingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.loader.QuoteLoadingViewModel";
}
