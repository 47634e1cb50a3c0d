/*
 * Supplies PreviewFeeToPreviewFeeModelMapper objects to Dagger. create() hands out one shared
 * factory, and each get() builds a fresh mapper through newInstance(), which needs no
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
public final class PreviewFeeToPreviewFeeModelMapper_Factory implements Factory<PreviewFeeToPreviewFeeModelMapper> {
  @Override
  public PreviewFeeToPreviewFeeModelMapper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so the same instance is returned to every caller.
   */
  public static PreviewFeeToPreviewFeeModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewFeeToPreviewFeeModelMapper newInstance() {
    return new PreviewFeeToPreviewFeeModelMapper();
  }

  private static final class InstanceHolder {
    static final PreviewFeeToPreviewFeeModelMapper_Factory INSTANCE = new PreviewFeeToPreviewFeeModelMapper_Factory();
  }
}
