/*
 * Builds GetVehiclesUseCaseImpl for Dagger from three providers: the authentication manager, the
 * vehicles repository and the bookings repository. get() goes through provideInstance(), which
 * resolves each provider once and passes the results straight into the use case's constructor. As
 * a result, every call yields a new use case.
 */
package com.eldezo.driverApp.data.usecase.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehiclesUseCaseImpl_Factory implements Factory<GetVehiclesUseCaseImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Only keeps references and calls no provider until get(), so the factory can be built before
   * its dependencies are resolved.
   */
  public GetVehiclesUseCaseImpl_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetVehiclesUseCaseImpl get() {
    return provideInstance(authenticationManagerProvider, vehiclesRepositoryProvider, bookingsRepositoryProvider);
  }

  public static GetVehiclesUseCaseImpl provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    // Resolution runs left to right: authentication manager, then vehicles, then bookings. A
    // failure in one leaves the later providers untouched.
    return new GetVehiclesUseCaseImpl(authenticationManagerProvider.get(), vehiclesRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  public static GetVehiclesUseCaseImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetVehiclesUseCaseImpl_Factory(authenticationManagerProvider, vehiclesRepositoryProvider, bookingsRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies and bypasses the providers entirely. It builds the same
   * use case as provideInstance(), without the provider calls.
   */
  public static GetVehiclesUseCaseImpl newGetVehiclesUseCaseImpl(
      AuthenticationManager authenticationManager, VehiclesRepository vehiclesRepository,
      BookingsRepository bookingsRepository) {
    return new GetVehiclesUseCaseImpl(authenticationManager, vehiclesRepository, bookingsRepository);
  }
}
