/*
 * Creates GetVehiclesUseCase objects from a vehicles repository, a bookings repository and a
 * mapper to vehicle models, each taken from its own provider. create stores the three providers,
 * get asks each for a value on every call, and newInstance forwards them to the use case
 * constructor.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.mapper.VehicleToVehicleModelMapper;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class GetVehiclesUseCase_Factory implements Factory<GetVehiclesUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<VehicleToVehicleModelMapper> mapperProvider;

  private GetVehiclesUseCase_Factory(Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<VehicleToVehicleModelMapper> mapperProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetVehiclesUseCase get() {
    // The providers are asked in field order (vehicles, bookings, then mapper), and each call
    // produces a new use case.
    return newInstance(vehiclesRepositoryProvider.get(), bookingsRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetVehiclesUseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<VehicleToVehicleModelMapper> mapperProvider) {
    return new GetVehiclesUseCase_Factory(vehiclesRepositoryProvider, bookingsRepositoryProvider, mapperProvider);
  }

  // Because it is static, callers holding the three values can construct the use case without any
  // provider.
  public static GetVehiclesUseCase newInstance(VehiclesRepository vehiclesRepository,
      BookingsRepository bookingsRepository, VehicleToVehicleModelMapper mapper) {
    return new GetVehiclesUseCase(vehiclesRepository, bookingsRepository, mapper);
  }
}
