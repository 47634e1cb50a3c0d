/*
 * Builds DTCScannerViewModel for Dagger. create wraps a repository provider, and each get asks
 * that provider for a TicketsRepository and passes it to newInstance, so the provider's scope
 * decides whether the repository is shared.
 */
package com.eldezo.driverApp.checkout.dtc.scanner;

import com.eldezo.driverApp.data.repository.TicketsRepository;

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
    "rawtypes"
})
public final class DTCScannerViewModel_Factory implements Factory<DTCScannerViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private DTCScannerViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public DTCScannerViewModel get() {
    // Each call returns a new view model; nothing is cached at this level.
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static DTCScannerViewModel_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new DTCScannerViewModel_Factory(ticketsRepositoryProvider);
  }

  // Static path that skips the provider and passes the repository straight to the constructor.
  public static DTCScannerViewModel newInstance(TicketsRepository ticketsRepository) {
    return new DTCScannerViewModel(ticketsRepository);
  }
}
