/*
 * Fills the ticketNotificationManager field of a TicketEndingBroadcastReceiver from a Provider.
 * injectMembers resolves the provider once per call and writes the field through the static
 * injectTicketNotificationManager. That method can also be called with a manager already in hand.
 * The field is assigned directly, so it must not be private in the receiver class.
 */
package com.eldezo.driverApp.baseapp.notifications;

import com.eldezo.driverApp.data.manager.TicketNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketEndingBroadcastReceiver_MembersInjector implements MembersInjector<TicketEndingBroadcastReceiver> {
  // Resolved on each injectMembers call, so injecting two receivers asks the provider twice.
  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  private TicketEndingBroadcastReceiver_MembersInjector(
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
  }

  // Returns the interface type rather than this class; the constructor is private, so this is the
  // only way to obtain an injector.
  public static MembersInjector<TicketEndingBroadcastReceiver> create(
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    return new TicketEndingBroadcastReceiver_MembersInjector(ticketNotificationManagerProvider);
  }

  @Override
  public void injectMembers(TicketEndingBroadcastReceiver instance) {
    injectTicketNotificationManager(instance, ticketNotificationManagerProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.notifications.TicketEndingBroadcastReceiver.ticketNotificationManager")
  public static void injectTicketNotificationManager(TicketEndingBroadcastReceiver instance,
      TicketNotificationManager ticketNotificationManager) {
    // Overwrites any value already in the field; a null manager would be stored as is.
    instance.ticketNotificationManager = ticketNotificationManager;
  }
}
