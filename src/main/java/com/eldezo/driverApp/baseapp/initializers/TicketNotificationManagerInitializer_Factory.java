/*
 * Creates TicketNotificationManagerInitializer objects by handing one TicketNotificationManager,
 * taken from the provider supplied at create(), to the initializer's constructor.
 */
package com.eldezo.driverApp.baseapp.initializers;

import com.eldezo.driverApp.data.manager.TicketNotificationManager;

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
    "rawtypes"
})
public final class TicketNotificationManagerInitializer_Factory implements Factory<TicketNotificationManagerInitializer> {
  // The factory's only state, set once in the constructor and final, so one factory can serve many
  // get() calls.
  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  private TicketNotificationManagerInitializer_Factory(
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
  }

  @Override
  public TicketNotificationManagerInitializer get() {
    // If the provider throws, get() passes the exception on and no initializer is created.
    return newInstance(ticketNotificationManagerProvider.get());
  }

  public static TicketNotificationManagerInitializer_Factory create(
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    return new TicketNotificationManagerInitializer_Factory(ticketNotificationManagerProvider);
  }

  // Direct construction path for callers that already hold a manager; no provider is involved.
  public static TicketNotificationManagerInitializer newInstance(
      TicketNotificationManager ticketNotificationManager) {
    return new TicketNotificationManagerInitializer(ticketNotificationManager);
  }
}
