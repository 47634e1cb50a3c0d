/*
 * Supplies a PricingService by calling NetworkModule.providesPricingService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.pricing.PricingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty. get() calls the module on every request and stores
 * no result here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesPricingServiceFactory implements Factory<PricingService> {
  private final NetworkModule module;

  @Override
  public PricingService get() {
    return providesPricingService(module);
  }

  private NetworkModule_ProvidesPricingServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create calls nothing on the module; it only keeps the reference.
  public static NetworkModule_ProvidesPricingServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesPricingServiceFactory(module);
  }

  public static PricingService providesPricingService(NetworkModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPricingService());
  }
}
