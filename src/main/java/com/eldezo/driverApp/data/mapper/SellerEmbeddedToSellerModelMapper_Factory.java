/*
 * Supplies SellerEmbeddedToSellerModelMapper objects. With no dependencies to hold, one shared
 * factory comes from create(), and each get() constructs a separate mapper via newInstance().
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerEmbeddedToSellerModelMapper_Factory implements Factory<SellerEmbeddedToSellerModelMapper> {
  @Override
  public SellerEmbeddedToSellerModelMapper get() {
    return newInstance();
  }

  public static SellerEmbeddedToSellerModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerEmbeddedToSellerModelMapper newInstance() {
    return new SellerEmbeddedToSellerModelMapper();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory is not built before it is
   * needed.
   */
  private static final class InstanceHolder {
    static final SellerEmbeddedToSellerModelMapper_Factory INSTANCE = new SellerEmbeddedToSellerModelMapper_Factory();
  }
}
