/*
 * Supplies PaymentMethodToPaymentMethodEntityMapper instances for dependency injection. The
 * mapper's constructor takes no arguments, so create returns one shared factory with no state, and
 * get builds a new mapper through newInstance on every call.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodToPaymentMethodEntityMapper_Factory implements
    Factory<PaymentMethodToPaymentMethodEntityMapper> {
  @Override
  public PaymentMethodToPaymentMethodEntityMapper get() {
    return newInstance();
  }

  public static PaymentMethodToPaymentMethodEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodToPaymentMethodEntityMapper newInstance() {
    return new PaymentMethodToPaymentMethodEntityMapper();
  }

  /**
   * The shared factory is built lazily, on the first access from create.
   */
  private static final class InstanceHolder {
    static final PaymentMethodToPaymentMethodEntityMapper_Factory INSTANCE = new PaymentMethodToPaymentMethodEntityMapper_Factory();
  }
}
