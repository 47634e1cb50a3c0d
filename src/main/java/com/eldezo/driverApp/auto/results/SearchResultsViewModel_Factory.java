/*
 * Builds SearchResultsViewModel from nine dependencies: create captures a provider for each, and
 * every get call resolves all nine and passes them through newInstance to the constructor,
 * producing a fresh view model each time. Arguments are positional, so get, newInstance and the
 * constructor must keep the same order. The time dependency arrives as a supplier, so the view
 * model can read the time when it needs it instead of holding a value fixed at construction.
 */
package com.eldezo.driverApp.auto.results;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.auto.session.SessionState;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCaseUpdated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Yields the client id as a plain String; it is resolved on each get call along with the other
   * dependencies and passed in fifth position.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Supplies a Supplier rather than a ZonedDateTime, so the view model receives one supplier and
   * reads the time later; any supplier, including one that returns a fixed time, can be bound in
   * its place.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private final Provider<ClientSettingsProvider> clientSettingsProvider;

  private final Provider<GetQuoteAndPricingUseCaseUpdated> getQuoteAndPricingUseCaseUpdatedProvider;

  /**
   * Calls each of the nine providers once, in constructor order, on every invocation. An exception
   * from any provider propagates, and no view model is built.
   */
  @Override
  public SearchResultsViewModel get() {
    return newInstance(quoteRepositoryProvider.get(), coroutineContextProvider.get(), sessionStateProvider.get(), authenticationManagerProvider.get(), clientIdProvider.get(), bookingsRepositoryProvider.get(), zonedDateTimeSupplierProvider.get(), clientSettingsProvider.get(), getQuoteAndPricingUseCaseUpdatedProvider.get());
  }

  /**
   * Private, so instances can only be made through create, which keeps construction in one place.
   */
  private SearchResultsViewModel_Factory(Provider<QuoteRepository> quoteRepositoryProvider,
                                         Provider<CoroutineContextProvider> coroutineContextProvider,
                                         Provider<SessionState> sessionStateProvider,
                                         Provider<AuthenticationManager> authenticationManagerProvider,
                                         Provider<String> clientIdProvider,
                                         Provider<BookingsRepository> bookingsRepositoryProvider,
                                         Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
                                         Provider<ClientSettingsProvider> clientSettingsProvider,
                                         Provider<GetQuoteAndPricingUseCaseUpdated> getQuoteAndPricingUseCaseUpdatedProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.clientIdProvider = clientIdProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.clientSettingsProvider = clientSettingsProvider;
    this.getQuoteAndPricingUseCaseUpdatedProvider = getQuoteAndPricingUseCaseUpdatedProvider;
  }

  /**
   * Obtains the factory for the component wiring. It only stores the providers and resolves none
   * of them, so nothing is built until get is called.
   */
  public static SearchResultsViewModel_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<String> clientIdProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<ClientSettingsProvider> clientSettingsProvider,
      Provider<GetQuoteAndPricingUseCaseUpdated> getQuoteAndPricingUseCaseUpdatedProvider) {
    return new SearchResultsViewModel_Factory(quoteRepositoryProvider, coroutineContextProvider, sessionStateProvider, authenticationManagerProvider, clientIdProvider, bookingsRepositoryProvider, zonedDateTimeSupplierProvider, clientSettingsProvider, getQuoteAndPricingUseCaseUpdatedProvider);
  }

  /**
   * Skips the providers and forwards already resolved values straight to the constructor, with no
   * null checks of its own.
   */
  public static SearchResultsViewModel newInstance(QuoteRepository quoteRepository,
                                                   CoroutineContextProvider coroutineContextProvider,
                                                   SessionState sessionState,
                                                   AuthenticationManager authenticationManager,
                                                   String clientId,
                                                   BookingsRepository bookingsRepository,
                                                   Supplier<ZonedDateTime> zonedDateTimeSupplier,
                                                   ClientSettingsProvider clientSettingsProvider,
                                                   GetQuoteAndPricingUseCaseUpdated getQuoteAndPricingUseCaseUpdated) {
    return new SearchResultsViewModel(quoteRepository, coroutineContextProvider, sessionState, authenticationManager, clientId, bookingsRepository, zonedDateTimeSupplier, clientSettingsProvider, getQuoteAndPricingUseCaseUpdated);
  }
}
