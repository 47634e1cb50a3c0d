/*
 * Supplies PurchaseOptionToAirportInfoModel objects to Dagger. create() returns one shared
 * factory, and each get() builds a fresh instance through newInstance(), which takes no
 * dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseOptionToAirportInfoModel_Factory implements Factory<PurchaseOptionToAirportInfoModel> {
  @Override
  public PurchaseOptionToAirportInfoModel get() {
    return newInstance();
  }

  /**
   * Returns the same holder-backed instance on every call, because the factory carries no state.
   */
  public static PurchaseOptionToAirportInfoModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseOptionToAirportInfoModel newInstance() {
    return new PurchaseOptionToAirportInfoModel();
  }

  private static final class InstanceHolder {
    static final PurchaseOptionToAirportInfoModel_Factory INSTANCE = new PurchaseOptionToAirportInfoModel_Factory();
  }
}
