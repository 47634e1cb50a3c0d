/*
 * Supplies a SellerService by calling NetworkModule.providesSellerService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.seller.SellerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata name nothing. Each get() calls the module again and keeps no
 * instance in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesSellerServiceFactory implements Factory<SellerService> {
  private final NetworkModule module;

  @Override
  public SellerService get() {
    return providesSellerService(module);
  }

  private NetworkModule_ProvidesSellerServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only wraps the module; nothing is called on it until get().
  public static NetworkModule_ProvidesSellerServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesSellerServiceFactory(module);
  }

  public static SellerService providesSellerService(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSellerService());
  }
}
