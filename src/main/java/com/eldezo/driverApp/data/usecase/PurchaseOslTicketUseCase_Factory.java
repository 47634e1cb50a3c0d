/*
 * Builds PurchaseOslTicketUseCase objects for Dagger from a tickets repository provider and a
 * ticket notification manager provider. create stores both, and each get asks each provider once
 * and hands the results to newInstance, which calls the constructor, so every get returns a new
 * use case.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.manager.TicketNotificationManager;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseOslTicketUseCase_Factory implements Factory<PurchaseOslTicketUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  // Private, so create is the only way in; it resolves neither dependency.
  private PurchaseOslTicketUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
  }

  @Override
  public PurchaseOslTicketUseCase get() {
    // The tickets repository is resolved before the notification manager; if the first provider
    // throws, the second is never called.
    return newInstance(ticketsRepositoryProvider.get(), ticketNotificationManagerProvider.get());
  }

  public static PurchaseOslTicketUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    return new PurchaseOslTicketUseCase_Factory(ticketsRepositoryProvider, ticketNotificationManagerProvider);
  }

  // Parameter order matches the PurchaseOslTicketUseCase constructor; the two types differ, so
  // swapped arguments would not compile.
  public static PurchaseOslTicketUseCase newInstance(TicketsRepository ticketsRepository,
      TicketNotificationManager ticketNotificationManager) {
    return new PurchaseOslTicketUseCase(ticketsRepository, ticketNotificationManager);
  }
}
