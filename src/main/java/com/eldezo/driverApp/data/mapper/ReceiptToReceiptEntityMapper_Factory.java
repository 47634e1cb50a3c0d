/*
 * Supplies ReceiptToReceiptEntityMapper objects to Dagger. create() returns one shared factory,
 * and each get() builds a new mapper that takes no dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptToReceiptEntityMapper_Factory implements Factory<ReceiptToReceiptEntityMapper> {
  @Override
  public ReceiptToReceiptEntityMapper get() {
    return newInstance();
  }

  /**
   * The factory carries no state, so every caller receives the same holder-backed instance.
   */
  public static ReceiptToReceiptEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptToReceiptEntityMapper newInstance() {
    return new ReceiptToReceiptEntityMapper();
  }

  private static final class InstanceHolder {
    static final ReceiptToReceiptEntityMapper_Factory INSTANCE = new ReceiptToReceiptEntityMapper_Factory();
  }
}
