/*
 * Supplies FacilityTypeChipsAdapter objects that need no dependencies; the static INSTANCE is the
 * only factory create ever returns, while get, provideInstance and newFacilityTypeChipsAdapter
 * each construct a brand-new adapter on every call.
 */
package com.eldezo.driverApp.core.ui;

import dagger.internal.Factory;

public final class FacilityTypeChipsAdapter_Factory implements Factory<FacilityTypeChipsAdapter> {
  private static final FacilityTypeChipsAdapter_Factory INSTANCE = new FacilityTypeChipsAdapter_Factory();

  @Override
  public FacilityTypeChipsAdapter get() {
    return provideInstance();
  }

  public static FacilityTypeChipsAdapter provideInstance() {
    return new FacilityTypeChipsAdapter();
  }

  public static FacilityTypeChipsAdapter_Factory create() {
    return INSTANCE;
  }

  public static FacilityTypeChipsAdapter newFacilityTypeChipsAdapter() {
    return new FacilityTypeChipsAdapter();
  }
}
