/*
 * Creates QuickAccessPassUseCase objects for Dagger from providers of an authentication manager,
 * the tickets and bookings repositories, a ZonedDateTime supplier and a coroutine dispatcher.
 * create holds the five providers. get resolves each once, in constructor order, and passes the
 * values through newInstance, returning a new use case each time.
 */
package com.eldezo.driverApp.data.usecase;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names DefaultDispatcher, which applies to the only CoroutineDispatcher
 * parameter. The dispatcher provider must therefore be wired to the DefaultDispatcher-qualified
 * binding, not to just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickAccessPassUseCase_Factory implements Factory<QuickAccessPassUseCase> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // Holds a provider of the supplier, so the use case receives something it can call for the time
  // later, not a single timestamp.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private QuickAccessPassUseCase_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QuickAccessPassUseCase get() {
    // Five providers are called left to right, so the dispatcher is resolved last, after the time
    // supplier; an exception from any earlier provider means it is never asked.
    return newInstance(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), zonedDateTimeSupplierProvider.get(), dispatcherProvider.get());
  }

  public static QuickAccessPassUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new QuickAccessPassUseCase_Factory(authenticationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, zonedDateTimeSupplierProvider, dispatcherProvider);
  }

  // Callers using this directly must pass the dispatcher they want the use case to run on, because
  // no qualifier applies outside Dagger's graph.
  public static QuickAccessPassUseCase newInstance(AuthenticationManager authenticationManager,
      TicketsRepository ticketsRepository, BookingsRepository bookingsRepository,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, CoroutineDispatcher dispatcher) {
    return new QuickAccessPassUseCase(authenticationManager, ticketsRepository, bookingsRepository, zonedDateTimeSupplier, dispatcher);
  }
}
