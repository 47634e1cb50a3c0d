/*
 * Supplies GoogleAPIModule's GoogleApiAvailability to Dagger. The factory has no state, so create
 * returns one shared instance kept in a holder class.
 */
package com.eldezo.driverApp.auto.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleAPIModule_ProvideGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability();
  }

  public static GoogleAPIModule_ProvideGoogleApiAvailabilityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability provideGoogleApiAvailability() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(GoogleAPIModule.INSTANCE.provideGoogleApiAvailability());
  }

  /**
   * The JVM loads this holder, and so builds the shared factory, only on the first create call.
   */
  private static final class InstanceHolder {
    static final GoogleAPIModule_ProvideGoogleApiAvailabilityFactory INSTANCE = new GoogleAPIModule_ProvideGoogleApiAvailabilityFactory();
  }
}
