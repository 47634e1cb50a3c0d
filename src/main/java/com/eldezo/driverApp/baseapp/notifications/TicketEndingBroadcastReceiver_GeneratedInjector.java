/*
 * Declares the entry point, installed in the singleton component, through which
 * Hilt_TicketEndingBroadcastReceiver injects a receiver; the component it is cast from must
 * implement this interface.
 */
package com.eldezo.driverApp.baseapp.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketEndingBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TicketEndingBroadcastReceiver_GeneratedInjector {
  void injectTicketEndingBroadcastReceiver(
      TicketEndingBroadcastReceiver ticketEndingBroadcastReceiver);
}
