/*
 * Supplies CloseTicketEarlyUseCase instances from four providers: a TicketsRepository, a
 * RefreshTicketsAndBookingsUseCase, a TicketNotificationManager and a CoroutineDispatcher. get()
 * resolves all four on each call and passes them to newInstance(), which calls the constructor
 * with them in that order.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.manager.TicketNotificationManager;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CloseTicketEarlyUseCase_Factory implements Factory<CloseTicketEarlyUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // This dependency is another use case rather than a repository, so resolving this provider may
  // in turn build that use case and its own dependencies.
  private final Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider;

  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  // @QualifierMetadata is empty here, so this dispatcher is requested without a qualifier, unlike
  // the DefaultDispatcher one in BookParkingUseCaseUpdated.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers without calling them.
  private CloseTicketEarlyUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.refreshTicketsAndBookingsUseCaseProvider = refreshTicketsAndBookingsUseCaseProvider;
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CloseTicketEarlyUseCase get() {
    // The order here must match newInstance(): repository, refresh use case, notification manager,
    // dispatcher.
    return newInstance(ticketsRepositoryProvider.get(), refreshTicketsAndBookingsUseCaseProvider.get(), ticketNotificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static CloseTicketEarlyUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CloseTicketEarlyUseCase_Factory(ticketsRepositoryProvider, refreshTicketsAndBookingsUseCaseProvider, ticketNotificationManagerProvider, dispatcherProvider);
  }

  // Constructs the use case directly from resolved values, skipping the providers.
  public static CloseTicketEarlyUseCase newInstance(TicketsRepository ticketsRepository,
      RefreshTicketsAndBookingsUseCase refreshTicketsAndBookingsUseCase,
      TicketNotificationManager ticketNotificationManager, CoroutineDispatcher dispatcher) {
    return new CloseTicketEarlyUseCase(ticketsRepository, refreshTicketsAndBookingsUseCase, ticketNotificationManager, dispatcher);
  }
}
