/*
 * Supplies PaymentMethodEntityToPaymentMethodModelMapper instances for dependency injection. The
 * mapper's constructor takes no arguments, so create returns one shared factory with no state, and
 * get builds a new mapper through newInstance every time.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodEntityToPaymentMethodModelMapper_Factory implements
    Factory<PaymentMethodEntityToPaymentMethodModelMapper> {
  @Override
  public PaymentMethodEntityToPaymentMethodModelMapper get() {
    return newInstance();
  }

  public static PaymentMethodEntityToPaymentMethodModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodEntityToPaymentMethodModelMapper newInstance() {
    return new PaymentMethodEntityToPaymentMethodModelMapper();
  }

  /**
   * The shared factory is created lazily, the first time create reaches this holder class.
   */
  private static final class InstanceHolder {
    static final PaymentMethodEntityToPaymentMethodModelMapper_Factory INSTANCE = new PaymentMethodEntityToPaymentMethodModelMapper_Factory();
  }
}
