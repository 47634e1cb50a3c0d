/*
 * Provides ValidationStepsAdapter objects with no dependencies; the factory itself is one shared
 * instance from create, but each get call goes through newInstance and yields a new adapter.
 */
package com.eldezo.driverApp.frictionfree.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidationStepsAdapter_Factory implements Factory<ValidationStepsAdapter> {
  @Override
  public ValidationStepsAdapter get() {
    return newInstance();
  }

  public static ValidationStepsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationStepsAdapter newInstance() {
    return new ValidationStepsAdapter();
  }

  // Keeps the shared factory in a nested class so that it is built on the first use of create.
  private static final class InstanceHolder {
    static final ValidationStepsAdapter_Factory INSTANCE = new ValidationStepsAdapter_Factory();
  }
}
