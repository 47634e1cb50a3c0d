/*
 * Keeps the class-name string used as the lazy map key for BindsModule.binds, plus a field of type
 * DeepLinkLoadingViewModel that keeps that class referenced.
 */
package com.eldezo.driverApp.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
@DaggerGenerated
public final class DeepLinkLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeepLinkLoadingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.deeplink.DeepLinkLoadingViewModel";
}
