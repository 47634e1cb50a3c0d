/*
 * Builds ValidationScannerViewModel from four dependency providers. create stores the providers.
 * get asks each provider for a value at call time, in constructor-argument order, and passes the
 * values to newInstance. newInstance calls the constructor directly. No scope is recorded, so
 * every get call yields a fresh view model.
 */
package com.eldezo.driverApp.promo.validation;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.usecase.UpdateTicketPromoCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationScannerViewModel_Factory implements Factory<ValidationScannerViewModel> {
  /**
   * Providers are only stored here; none is asked for a value until get runs, so dependencies are
   * resolved per view model and not when the factory is created.
   */
  private final Provider<UpdateTicketPromoCodeUseCase> updateTicketPromoCodeUseCaseProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private ValidationScannerViewModel_Factory(
      Provider<UpdateTicketPromoCodeUseCase> updateTicketPromoCodeUseCaseProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.updateTicketPromoCodeUseCaseProvider = updateTicketPromoCodeUseCaseProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public ValidationScannerViewModel get() {
    // Calls the providers left to right: use case, tickets, bookings, authentication. Any side
    // effects of creating those dependencies happen in that order on each call.
    return newInstance(updateTicketPromoCodeUseCaseProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), authenticationManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; it does no null
   * checks on the providers.
   */
  public static ValidationScannerViewModel_Factory create(
      Provider<UpdateTicketPromoCodeUseCase> updateTicketPromoCodeUseCaseProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new ValidationScannerViewModel_Factory(updateTicketPromoCodeUseCaseProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, authenticationManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers, so it is usable
   * wherever the four dependencies are available directly.
   */
  public static ValidationScannerViewModel newInstance(
      UpdateTicketPromoCodeUseCase updateTicketPromoCodeUseCase, TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository, AuthenticationManager authenticationManager) {
    return new ValidationScannerViewModel(updateTicketPromoCodeUseCase, ticketsRepository, bookingsRepository, authenticationManager);
  }
}
