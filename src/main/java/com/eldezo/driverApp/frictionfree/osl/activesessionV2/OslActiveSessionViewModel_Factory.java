/*
 * Supplies OslActiveSessionViewModel instances to Dagger. It passes six dependencies: the tickets
 * repository, the close-ticket-early and cheaper-quote use cases, a ZonedDateTime supplier, the
 * app capabilities and a SavedStateHandle. Each get call pulls one value from every provider in
 * constructor order and hands them to newInstance. Because SavedStateHandle is bound in Hilt's
 * ViewModelComponent, this factory is resolved there. The BindsModule in the companion Hilt
 * modules file puts the ViewModel it builds into Hilt's ViewModel map.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.usecase.CloseTicketEarlyUseCase;
import com.eldezo.driverApp.data.usecase.GetCheaperTicketQuoteUseCase;
import com.eldezo.driverApp.frictionfree.utils.AppCapabilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OslActiveSessionViewModel_Factory implements Factory<OslActiveSessionViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CloseTicketEarlyUseCase> closeTicketEarlyUseCaseProvider;

  private final Provider<GetCheaperTicketQuoteUseCase> cheaperTicketQuoteUseCaseProvider;

  // This is a supplier and not a single time, so the ViewModel can read the current time whenever
  // it needs it.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private final Provider<AppCapabilities> appCapabilitiesProvider;

  // The SavedStateHandle carries the saved state and arguments for the ViewModel's owner, so
  // values stored in it survive process recreation.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OslActiveSessionViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CloseTicketEarlyUseCase> closeTicketEarlyUseCaseProvider,
      Provider<GetCheaperTicketQuoteUseCase> cheaperTicketQuoteUseCaseProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<AppCapabilities> appCapabilitiesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.closeTicketEarlyUseCaseProvider = closeTicketEarlyUseCaseProvider;
    this.cheaperTicketQuoteUseCaseProvider = cheaperTicketQuoteUseCaseProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.appCapabilitiesProvider = appCapabilitiesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OslActiveSessionViewModel get() {
    // Builds a new ViewModel on every call. Hilt's ViewModel factory calls this only when the
    // owner's ViewModelStore has no instance yet, so one instance lives per owner.
    return newInstance(ticketsRepositoryProvider.get(), closeTicketEarlyUseCaseProvider.get(), cheaperTicketQuoteUseCaseProvider.get(), zonedDateTimeSupplierProvider.get(), appCapabilitiesProvider.get(), savedStateHandleProvider.get());
  }

  public static OslActiveSessionViewModel_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CloseTicketEarlyUseCase> closeTicketEarlyUseCaseProvider,
      Provider<GetCheaperTicketQuoteUseCase> cheaperTicketQuoteUseCaseProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<AppCapabilities> appCapabilitiesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OslActiveSessionViewModel_Factory(ticketsRepositoryProvider, closeTicketEarlyUseCaseProvider, cheaperTicketQuoteUseCaseProvider, zonedDateTimeSupplierProvider, appCapabilitiesProvider, savedStateHandleProvider);
  }

  // Static, so callers that already hold all six dependencies can construct the ViewModel without
  // providers.
  public static OslActiveSessionViewModel newInstance(TicketsRepository ticketsRepository,
      CloseTicketEarlyUseCase closeTicketEarlyUseCase,
      GetCheaperTicketQuoteUseCase cheaperTicketQuoteUseCase,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, AppCapabilities appCapabilities,
      SavedStateHandle savedStateHandle) {
    return new OslActiveSessionViewModel(ticketsRepository, closeTicketEarlyUseCase, cheaperTicketQuoteUseCase, zonedDateTimeSupplier, appCapabilities, savedStateHandle);
  }
}
