package com.eldezo.driverApp.checkout.checkout.dtc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This is generated code. Do not modify. This class has a few constants that are usually hard to
 * get at runtime. This allows the other generated code to have access to them with low dependency
 * overhead.
 */
@DaggerGenerated
@IdentifierNameString
public final class DTCCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field is used to ensure dependencies only needed by transitive generated code are kept by
   * ProGuard. We do not actually want to read this value.
   */
  @KeepFieldType
  static DTCCheckoutViewModel keepFieldType;

  /**
   * This class has constants that represent the LazyClassKey string value for the key of
   * {@link com.eldezo.driverApp.checkout.checkout.dtc.DTCCheckoutViewModel}. This can be used
   * for string equality checks with the field below at runtime. However, this should not be used as
   * a key in the map. Dagger maps should always be accessed with the type.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.checkout.dtc.DTCCheckoutViewModel";
}
