/*
 * Produces VehiclesRepositoryImpl instances from a local vehicles DAO, a remote vehicle service,
 * two vehicle mappers and a crash reporter. The mappers work in opposite directions: one converts
 * toward the entity type and the other converts from the entity to the model. create stores the
 * five providers. Each get call resolves them in order and passes the results through newInstance
 * to the repository constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.vehicle.VehicleService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.database.user.VehiclesDao;
import com.eldezo.driverApp.data.mapper.VehicleEntityToVehicleModelMapper;
import com.eldezo.driverApp.data.mapper.VehicleToVehicleEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations mean no scope or qualifier applies, so each dependency is matched
 * by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclesRepositoryImpl_Factory implements Factory<VehiclesRepositoryImpl> {
  private final Provider<VehiclesDao> vehiclesDaoProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  // This mapper converts toward the entity type stored through the DAO.
  private final Provider<VehicleToVehicleEntityMapper> vehicleMapperProvider;

  // This mapper reads entities back into model objects, the reverse direction of
  // vehicleMapperProvider.
  private final Provider<VehicleEntityToVehicleModelMapper> vehicleEntityMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // The constructor is private, so instances come only from create. It stores the providers
  // without resolving any of them.
  private VehiclesRepositoryImpl_Factory(Provider<VehiclesDao> vehiclesDaoProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<VehicleToVehicleEntityMapper> vehicleMapperProvider,
      Provider<VehicleEntityToVehicleModelMapper> vehicleEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.vehiclesDaoProvider = vehiclesDaoProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.vehicleMapperProvider = vehicleMapperProvider;
    this.vehicleEntityMapperProvider = vehicleEntityMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public VehiclesRepositoryImpl get() {
    // The providers are resolved left to right each time, and a new repository is built on every
    // call. A provider exception aborts before the repository constructor runs.
    return newInstance(vehiclesDaoProvider.get(), vehicleServiceProvider.get(), vehicleMapperProvider.get(), vehicleEntityMapperProvider.get(), crashReporterProvider.get());
  }

  public static VehiclesRepositoryImpl_Factory create(Provider<VehiclesDao> vehiclesDaoProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<VehicleToVehicleEntityMapper> vehicleMapperProvider,
      Provider<VehicleEntityToVehicleModelMapper> vehicleEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new VehiclesRepositoryImpl_Factory(vehiclesDaoProvider, vehicleServiceProvider, vehicleMapperProvider, vehicleEntityMapperProvider, crashReporterProvider);
  }

  // The parameters are plain values despite their Provider-suffixed names. Since all five types
  // differ, a misordered call fails to compile.
  public static VehiclesRepositoryImpl newInstance(VehiclesDao vehiclesDaoProvider,
      VehicleService vehicleServiceProvider, VehicleToVehicleEntityMapper vehicleMapperProvider,
      VehicleEntityToVehicleModelMapper vehicleEntityMapperProvider,
      CrashReporter crashReporterProvider) {
    return new VehiclesRepositoryImpl(vehiclesDaoProvider, vehicleServiceProvider, vehicleMapperProvider, vehicleEntityMapperProvider, crashReporterProvider);
  }
}
