/*
 * Creates ScannerPresenter objects from a TicketsRepository provider, fetching the repository only
 * when get or provideInstance runs; newScannerPresenter instead accepts a repository directly.
 */
package com.eldezo.driverApp.spg.scanner;

import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public ScannerPresenter_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    // Holds the provider, not a repository, so constructing the factory triggers no lookup.
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public ScannerPresenter get() {
    return provideInstance(ticketsRepositoryProvider);
  }

  public static ScannerPresenter provideInstance(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    // A new ScannerPresenter per call; the repository instance it receives depends on the
    // provider's binding.
    return new ScannerPresenter(ticketsRepositoryProvider.get());
  }

  public static ScannerPresenter_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new ScannerPresenter_Factory(ticketsRepositoryProvider);
  }

  public static ScannerPresenter newScannerPresenter(TicketsRepository ticketsRepository) {
    return new ScannerPresenter(ticketsRepository);
  }
}
