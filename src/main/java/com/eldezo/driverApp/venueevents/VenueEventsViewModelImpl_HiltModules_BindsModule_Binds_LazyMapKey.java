/*
 * Holds the fully qualified name of VenueEventsViewModelImpl as the string key for
 * BindsModule.binds. keepFieldType, marked @KeepFieldType, ties that string to the real class
 * type.
 */
package com.eldezo.driverApp.venueevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@SuppressWarnings("deprecation")
@DaggerGenerated
public final class VenueEventsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.venueevents.VenueEventsViewModelImpl";

  @KeepFieldType
  static VenueEventsViewModelImpl keepFieldType;
}
