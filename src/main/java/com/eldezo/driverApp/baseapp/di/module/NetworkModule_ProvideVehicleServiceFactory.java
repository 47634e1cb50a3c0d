/*
 * Obtains the VehicleService from NetworkModule.provideVehicleService, which takes no
 * dependencies. With no scope recorded and only the module stored, each get() invokes the module
 * method afresh, so any reuse of the returned service rests on that method.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.vehicle.VehicleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideVehicleServiceFactory implements Factory<VehicleService> {
  private final NetworkModule module;

  @Override
  public VehicleService get() {
    return provideVehicleService(module);
  }

  private NetworkModule_ProvideVehicleServiceFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideVehicleServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideVehicleServiceFactory(module);
  }

  /**
   * Static form for callers that hold the module; a null result raises NullPointerException.
   */
  public static VehicleService provideVehicleService(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVehicleService());
  }
}
