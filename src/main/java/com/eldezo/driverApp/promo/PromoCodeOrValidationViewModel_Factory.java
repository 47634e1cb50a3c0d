/*
 * Builds PromoCodeOrValidationViewModel instances for Dagger from four providers covering the
 * ticket promo-code use case, the tickets and bookings repositories, and the authentication
 * manager. create() stores the providers, and get() takes one value from each and passes them to
 * newInstance(), which calls the constructor. The argument order in get() and newInstance() must
 * match the constructor's parameter order.
 */
package com.eldezo.driverApp.promo;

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
public final class PromoCodeOrValidationViewModel_Factory implements Factory<PromoCodeOrValidationViewModel> {
  /**
   * Providers are kept instead of instances so that each get() resolves its dependencies at call
   * time; the factory never caches a view model.
   */
  private final Provider<UpdateTicketPromoCodeUseCase> updateTicketPromoCodeUseCaseProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private PromoCodeOrValidationViewModel_Factory(
      Provider<UpdateTicketPromoCodeUseCase> updateTicketPromoCodeUseCaseProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.updateTicketPromoCodeUseCaseProvider = updateTicketPromoCodeUseCaseProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public PromoCodeOrValidationViewModel get() {
    // Each call constructs a new view model, so two calls give two distinct objects.
    return newInstance(updateTicketPromoCodeUseCaseProvider.get(), ticketsRepositoryProvider.get(), authenticationManagerProvider.get(), bookingsRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private.
   */
  public static PromoCodeOrValidationViewModel_Factory create(
      Provider<UpdateTicketPromoCodeUseCase> updateTicketPromoCodeUseCaseProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new PromoCodeOrValidationViewModel_Factory(updateTicketPromoCodeUseCaseProvider, ticketsRepositoryProvider, authenticationManagerProvider, bookingsRepositoryProvider);
  }

  /**
   * Static, so code that already holds all four dependencies can build the view model without a
   * factory instance.
   */
  public static PromoCodeOrValidationViewModel newInstance(
      UpdateTicketPromoCodeUseCase updateTicketPromoCodeUseCase,
      TicketsRepository ticketsRepository, AuthenticationManager authenticationManager,
      BookingsRepository bookingsRepository) {
    return new PromoCodeOrValidationViewModel(updateTicketPromoCodeUseCase, ticketsRepository, authenticationManager, bookingsRepository);
  }
}
