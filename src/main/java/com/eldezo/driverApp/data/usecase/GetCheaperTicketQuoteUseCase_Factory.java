/*
 * Builds GetCheaperTicketQuoteUseCase objects from a QuoteRepository, a Supplier of ZonedDateTime
 * and a CoroutineDispatcher. create only stores the three providers; each get() resolves them in
 * that order and passes the results to newInstance, which calls the constructor, so every call
 * returns a new use case.
 */
package com.eldezo.driverApp.data.usecase;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheaperTicketQuoteUseCase_Factory implements Factory<GetCheaperTicketQuoteUseCase> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  /**
   * A supplier is injected rather than a time value, so the current time is read when the use case
   * asks for it, not fixed when get() runs.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  /**
   * Unlike ExtendOslTicketUseCase_Factory, this class's qualifier metadata is empty, so this
   * dispatcher carries no IoDispatcher qualifier.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCheaperTicketQuoteUseCase_Factory(Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCheaperTicketQuoteUseCase get() {
    return newInstance(quoteRepositoryProvider.get(), zonedDateTimeSupplierProvider.get(), dispatcherProvider.get());
  }

  public static GetCheaperTicketQuoteUseCase_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCheaperTicketQuoteUseCase_Factory(quoteRepositoryProvider, zonedDateTimeSupplierProvider, dispatcherProvider);
  }

  public static GetCheaperTicketQuoteUseCase newInstance(QuoteRepository quoteRepository,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, CoroutineDispatcher dispatcher) {
    return new GetCheaperTicketQuoteUseCase(quoteRepository, zonedDateTimeSupplier, dispatcher);
  }
}
