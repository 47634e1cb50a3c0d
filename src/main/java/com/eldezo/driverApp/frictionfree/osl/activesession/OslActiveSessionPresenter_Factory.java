/*
 * Builds OslActiveSessionPresenter instances for Dagger from three providers: a tickets
 * repository, a close-ticket-early use case and a supplier of ZonedDateTime. Each get call fetches
 * values from the providers and passes them to newInstance, which calls the presenter constructor.
 * The factory keeps no presenter and does no caching, so any sharing of instances comes from how
 * the component scopes the bindings.
 */
package com.eldezo.driverApp.frictionfree.osl.activesession;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.usecase.CloseTicketEarlyUseCase;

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
public final class OslActiveSessionPresenter_Factory implements Factory<OslActiveSessionPresenter> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CloseTicketEarlyUseCase> closeTicketEarlyUseCaseProvider;

  // The presenter receives a Supplier instead of a fixed time, so each read it makes can give the
  // current time.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private OslActiveSessionPresenter_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CloseTicketEarlyUseCase> closeTicketEarlyUseCaseProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.closeTicketEarlyUseCaseProvider = closeTicketEarlyUseCaseProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public OslActiveSessionPresenter get() {
    return newInstance(ticketsRepositoryProvider.get(), closeTicketEarlyUseCaseProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static OslActiveSessionPresenter_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CloseTicketEarlyUseCase> closeTicketEarlyUseCaseProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new OslActiveSessionPresenter_Factory(ticketsRepositoryProvider, closeTicketEarlyUseCaseProvider, zonedDateTimeSupplierProvider);
  }

  // Static, so callers that already hold the three dependencies can build a presenter without any
  // providers.
  public static OslActiveSessionPresenter newInstance(TicketsRepository ticketsRepository,
      CloseTicketEarlyUseCase closeTicketEarlyUseCase, Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new OslActiveSessionPresenter(ticketsRepository, closeTicketEarlyUseCase, zonedDateTimeSupplier);
  }
}
