/*
 * Supplies a TapToPayService by calling NetworkModule.providesTapToPayServices, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.taptopay.TapToPayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is named. get() calls the module on each request, so every call returns
 * whatever the module yields at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesTapToPayServicesFactory implements Factory<TapToPayService> {
  private final NetworkModule module;

  @Override
  public TapToPayService get() {
    return providesTapToPayServices(module);
  }

  private NetworkModule_ProvidesTapToPayServicesFactory(NetworkModule module) {
    this.module = module;
  }

  // create stores the module and calls nothing on it.
  public static NetworkModule_ProvidesTapToPayServicesFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesTapToPayServicesFactory(module);
  }

  public static TapToPayService providesTapToPayServices(NetworkModule instance) {
    // A null from providesTapToPayServices makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTapToPayServices());
  }
}
