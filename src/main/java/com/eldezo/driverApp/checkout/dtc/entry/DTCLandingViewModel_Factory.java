/*
 * Builds DTCLandingViewModel instances for Dagger. create keeps the two repository providers, and
 * each get call asks both for a value and passes them to newInstance, which calls the ViewModel
 * constructor.
 */
package com.eldezo.driverApp.checkout.dtc.entry;

import com.eldezo.driverApp.data.repository.LocationsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DTCLandingViewModel_Factory implements Factory<DTCLandingViewModel> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private DTCLandingViewModel_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public DTCLandingViewModel get() {
    // Providers are read on every get rather than once at construction, so each ViewModel receives
    // whatever instances the providers hand out at that moment, shared or new according to their
    // own scope.
    return newInstance(locationsRepositoryProvider.get(), ticketsRepositoryProvider.get());
  }

  public static DTCLandingViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new DTCLandingViewModel_Factory(locationsRepositoryProvider, ticketsRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the ViewModel without a
   * factory.
   */
  public static DTCLandingViewModel newInstance(LocationsRepository locationsRepository,
      TicketsRepository ticketsRepository) {
    return new DTCLandingViewModel(locationsRepository, ticketsRepository);
  }
}
