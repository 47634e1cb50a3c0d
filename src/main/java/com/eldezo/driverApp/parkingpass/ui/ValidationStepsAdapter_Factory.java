/*
 * Supplies ValidationStepsAdapter objects through Dagger's Factory interface without dependencies.
 * create returns the single stateless static instance, and every get call, like
 * newValidationStepsAdapter, constructs a separate adapter, so consumers never share one.
 */
package com.eldezo.driverApp.parkingpass.ui;

import dagger.internal.Factory;

public final class ValidationStepsAdapter_Factory implements Factory<ValidationStepsAdapter> {
  private static final ValidationStepsAdapter_Factory INSTANCE = new ValidationStepsAdapter_Factory();

  @Override
  public ValidationStepsAdapter get() {
    return provideInstance();
  }

  public static ValidationStepsAdapter provideInstance() {
    return new ValidationStepsAdapter();
  }

  public static ValidationStepsAdapter_Factory create() {
    return INSTANCE;
  }

  public static ValidationStepsAdapter newValidationStepsAdapter() {
    return new ValidationStepsAdapter();
  }
}
