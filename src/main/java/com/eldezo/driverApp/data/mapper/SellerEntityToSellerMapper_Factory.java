/*
 * Stateless factory for SellerEntityToSellerMapper: create() returns one shared instance, and
 * get() builds a new mapper per call.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerEntityToSellerMapper_Factory implements Factory<SellerEntityToSellerMapper> {
  @Override
  public SellerEntityToSellerMapper get() {
    return newInstance();
  }

  public static SellerEntityToSellerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerEntityToSellerMapper newInstance() {
    return new SellerEntityToSellerMapper();
  }

  /**
   * Holder class defers building INSTANCE to the first create() call; JVM class initialization
   * runs it exactly once.
   */
  private static final class InstanceHolder {
    static final SellerEntityToSellerMapper_Factory INSTANCE = new SellerEntityToSellerMapper_Factory();
  }
}
