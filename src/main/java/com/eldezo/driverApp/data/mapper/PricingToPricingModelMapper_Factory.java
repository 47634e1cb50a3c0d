/*
 * Supplies PricingToPricingModelMapper objects to Dagger. One shared factory comes from create(),
 * and each get() returns a newly constructed mapper that takes no dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PricingToPricingModelMapper_Factory implements Factory<PricingToPricingModelMapper> {
  @Override
  public PricingToPricingModelMapper get() {
    return newInstance();
  }

  /**
   * The factory is stateless, so a single lazily created instance serves every caller.
   */
  public static PricingToPricingModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PricingToPricingModelMapper newInstance() {
    return new PricingToPricingModelMapper();
  }

  private static final class InstanceHolder {
    static final PricingToPricingModelMapper_Factory INSTANCE = new PricingToPricingModelMapper_Factory();
  }
}
