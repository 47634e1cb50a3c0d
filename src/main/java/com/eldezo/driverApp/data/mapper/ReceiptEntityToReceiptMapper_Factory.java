/*
 * Supplies ReceiptEntityToReceiptMapper objects to Dagger. create() hands out one shared factory,
 * and each get() constructs a fresh mapper with no dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptEntityToReceiptMapper_Factory implements Factory<ReceiptEntityToReceiptMapper> {
  @Override
  public ReceiptEntityToReceiptMapper get() {
    return newInstance();
  }

  /**
   * The factory has no state, so the same lazily built instance is returned every time.
   */
  public static ReceiptEntityToReceiptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptEntityToReceiptMapper newInstance() {
    return new ReceiptEntityToReceiptMapper();
  }

  private static final class InstanceHolder {
    static final ReceiptEntityToReceiptMapper_Factory INSTANCE = new ReceiptEntityToReceiptMapper_Factory();
  }
}
