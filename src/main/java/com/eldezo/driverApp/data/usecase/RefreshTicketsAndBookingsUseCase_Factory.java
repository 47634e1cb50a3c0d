/*
 * Builds RefreshTicketsAndBookingsUseCase objects for Dagger from providers of the tickets and
 * bookings repositories, a coroutine scope and a coroutine dispatcher. create stores them, get
 * draws one value from each in constructor order, and newInstance calls the constructor. Each get
 * returns a new use case, while the scope and dispatcher come from whatever qualified bindings
 * back their providers.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifiers are recorded: ApplicationScope for the CoroutineScope parameter and IoDispatcher
 * for the CoroutineDispatcher parameter. Each of those providers is therefore tied to the binding
 * with the matching qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.eldezo.driverApp.core.di.ApplicationScope",
    "com.eldezo.driverApp.core.di.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshTicketsAndBookingsUseCase_Factory implements Factory<RefreshTicketsAndBookingsUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // The scope arrives through a provider like the other dependencies; its lifetime is set by its
  // binding, not by this factory.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RefreshTicketsAndBookingsUseCase_Factory(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RefreshTicketsAndBookingsUseCase get() {
    return newInstance(ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), scopeProvider.get(), ioDispatcherProvider.get());
  }

  public static RefreshTicketsAndBookingsUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RefreshTicketsAndBookingsUseCase_Factory(ticketsRepositoryProvider, bookingsRepositoryProvider, scopeProvider, ioDispatcherProvider);
  }

  // Direct callers supply the scope and dispatcher themselves, in the same order as the
  // constructor.
  public static RefreshTicketsAndBookingsUseCase newInstance(TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository, CoroutineScope scope, CoroutineDispatcher ioDispatcher) {
    return new RefreshTicketsAndBookingsUseCase(ticketsRepository, bookingsRepository, scope, ioDispatcher);
  }
}
