/*
 * Stateless factory for SellerToSellerEntityMapper. get() and newInstance() each return a freshly
 * constructed mapper, while create() always returns the same factory object.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerToSellerEntityMapper_Factory implements Factory<SellerToSellerEntityMapper> {
  @Override
  public SellerToSellerEntityMapper get() {
    return newInstance();
  }

  public static SellerToSellerEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerToSellerEntityMapper newInstance() {
    return new SellerToSellerEntityMapper();
  }

  /**
   * Lazily initialized singleton: nothing is allocated until create() first touches this class.
   */
  private static final class InstanceHolder {
    static final SellerToSellerEntityMapper_Factory INSTANCE = new SellerToSellerEntityMapper_Factory();
  }
}
