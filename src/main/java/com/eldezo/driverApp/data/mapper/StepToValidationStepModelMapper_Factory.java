/*
 * Supplies StepToValidationStepModelMapper objects without dependencies. create() hands back one
 * shared factory, and get() delegates to newInstance(), which always constructs a new mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepToValidationStepModelMapper_Factory implements Factory<StepToValidationStepModelMapper> {
  @Override
  public StepToValidationStepModelMapper get() {
    return newInstance();
  }

  public static StepToValidationStepModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepToValidationStepModelMapper newInstance() {
    return new StepToValidationStepModelMapper();
  }

  /**
   * Holder idiom: INSTANCE is built once, lazily and thread-safely, when create() first reads it.
   */
  private static final class InstanceHolder {
    static final StepToValidationStepModelMapper_Factory INSTANCE = new StepToValidationStepModelMapper_Factory();
  }
}
