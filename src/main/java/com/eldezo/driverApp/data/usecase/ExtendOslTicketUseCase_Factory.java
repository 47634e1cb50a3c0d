/*
 * Builds ExtendOslTicketUseCase objects from three providers: a tickets repository, a ticket
 * notification manager and a coroutine dispatcher. The qualifier metadata names IoDispatcher, so
 * the dispatcher bound here is the one qualified as IoDispatcher rather than an unqualified one.
 * get() resolves all three providers on each call and passes them to newInstance, which calls the
 * constructor, so each get() yields a separate use case.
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
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class ExtendOslTicketUseCase_Factory implements Factory<ExtendOslTicketUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ExtendOslTicketUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExtendOslTicketUseCase get() {
    // Providers are queried in parameter order: repository, notification manager, then dispatcher.
    // Each is asked again on every get(), so whether these dependencies are shared between use
    // cases is decided by the providers, not here.
    return newInstance(ticketsRepositoryProvider.get(), ticketNotificationManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static ExtendOslTicketUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExtendOslTicketUseCase_Factory(ticketsRepositoryProvider, ticketNotificationManagerProvider, ioDispatcherProvider);
  }

  public static ExtendOslTicketUseCase newInstance(TicketsRepository ticketsRepository,
      TicketNotificationManager ticketNotificationManager, CoroutineDispatcher ioDispatcher) {
    return new ExtendOslTicketUseCase(ticketsRepository, ticketNotificationManager, ioDispatcher);
  }
}
