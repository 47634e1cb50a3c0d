/*
 * Supplies ValidationStepModelToStepMapper objects to Dagger with no inputs: one shared factory
 * comes from create, and each get() builds a new mapper via newInstance.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationStepModelToStepMapper_Factory implements Factory<ValidationStepModelToStepMapper> {
  @Override
  public ValidationStepModelToStepMapper get() {
    return newInstance();
  }

  // Always returns InstanceHolder.INSTANCE; the first call triggers the holder's one-time
  // initialization.
  public static ValidationStepModelToStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationStepModelToStepMapper newInstance() {
    return new ValidationStepModelToStepMapper();
  }

  private static final class InstanceHolder {
    static final ValidationStepModelToStepMapper_Factory INSTANCE = new ValidationStepModelToStepMapper_Factory();
  }
}
