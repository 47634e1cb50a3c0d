/*
 * Supplies the PaymentMethodService by calling NetworkModule.providePaymentMethodService, which
 * needs no dependencies. No scope or qualifier is recorded, and this class holds nothing but the
 * module, so every get() runs the module method again.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.payments.PaymentMethodService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePaymentMethodServiceFactory implements Factory<PaymentMethodService> {
  private final NetworkModule module;

  @Override
  public PaymentMethodService get() {
    return providePaymentMethodService(module);
  }

  private NetworkModule_ProvidePaymentMethodServiceFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvidePaymentMethodServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePaymentMethodServiceFactory(module);
  }

  /**
   * Static form for callers holding the module; rejects a null result with NullPointerException.
   */
  public static PaymentMethodService providePaymentMethodService(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentMethodService());
  }
}
