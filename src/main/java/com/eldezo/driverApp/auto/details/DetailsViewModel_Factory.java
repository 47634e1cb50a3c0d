/*
 * Builds DetailsViewModel instances for Dagger from five providers covering coroutine context,
 * session state, booking, bookings data and quote pricing. create stores the providers, and each
 * get call draws one value from each provider and hands them to newInstance, which calls the
 * view-model constructor. Sharing or recreating a dependency between calls is up to each provider,
 * not this class.
 */
package com.eldezo.driverApp.auto.details;

import com.eldezo.driverApp.auto.session.SessionState;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.usecase.BookParkingUseCaseUpdated;
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCaseUpdated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  /**
   * Held as a provider and read on each get call, so every view model receives the provider's
   * current value rather than one fixed at factory creation.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<BookParkingUseCaseUpdated> bookParkingUseCaseUpdatedProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<GetQuoteAndPricingUseCaseUpdated> getQuoteAndPricingUseCaseUpdatedProvider;

  /**
   * Private, so instances come only through create; field order mirrors the constructor of
   * DetailsViewModel.
   */
  private DetailsViewModel_Factory(Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<BookParkingUseCaseUpdated> bookParkingUseCaseUpdatedProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<GetQuoteAndPricingUseCaseUpdated> getQuoteAndPricingUseCaseUpdatedProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.bookParkingUseCaseUpdatedProvider = bookParkingUseCaseUpdatedProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.getQuoteAndPricingUseCaseUpdatedProvider = getQuoteAndPricingUseCaseUpdatedProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Providers are called in constructor order, coroutine context provider first and
    // quote-and-pricing use case last; a provider that throws stops construction before the view
    // model exists.
    return newInstance(coroutineContextProvider.get(), sessionStateProvider.get(), bookParkingUseCaseUpdatedProvider.get(), bookingsRepositoryProvider.get(), getQuoteAndPricingUseCaseUpdatedProvider.get());
  }

  public static DetailsViewModel_Factory create(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<BookParkingUseCaseUpdated> bookParkingUseCaseUpdatedProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<GetQuoteAndPricingUseCaseUpdated> getQuoteAndPricingUseCaseUpdatedProvider) {
    return new DetailsViewModel_Factory(coroutineContextProvider, sessionStateProvider, bookParkingUseCaseUpdatedProvider, bookingsRepositoryProvider, getQuoteAndPricingUseCaseUpdatedProvider);
  }

  /**
   * Builds the view model straight from ready dependencies without any providers, for example in a
   * test; arguments must follow the DetailsViewModel constructor order.
   */
  public static DetailsViewModel newInstance(CoroutineContextProvider coroutineContextProvider,
      SessionState sessionState, BookParkingUseCaseUpdated bookParkingUseCaseUpdated,
      BookingsRepository bookingsRepository,
      GetQuoteAndPricingUseCaseUpdated getQuoteAndPricingUseCaseUpdated) {
    return new DetailsViewModel(coroutineContextProvider, sessionState, bookParkingUseCaseUpdated, bookingsRepository, getQuoteAndPricingUseCaseUpdated);
  }
}
