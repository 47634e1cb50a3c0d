/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry; the
 * typed field keeps FacilityListViewModel referenced when the code is shrunk.
 */
package com.eldezo.driverApp.venueevents.facilitylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FacilityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.venueevents.facilitylist.FacilityListViewModel";

  @KeepFieldType
  static FacilityListViewModel keepFieldType;
}
