/*
 * Supplies TicketsDaoImpl objects for Dagger from a single Context provider. get() delegates to
 * provideInstance, which reads the provider once and constructs a new DAO on every call.
 */
package com.eldezo.driverApp.database.tickets;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsDaoImpl_Factory implements Factory<TicketsDaoImpl> {
  private final Provider<Context> contextProvider;

  public TicketsDaoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketsDaoImpl get() {
    return provideInstance(contextProvider);
  }

  public static TicketsDaoImpl provideInstance(Provider<Context> contextProvider) {
    return new TicketsDaoImpl(contextProvider.get());
  }

  public static TicketsDaoImpl_Factory create(Provider<Context> contextProvider) {
    return new TicketsDaoImpl_Factory(contextProvider);
  }

  /**
   * Takes an already resolved Context instead of a provider, so callers can build the DAO without
   * going through get().
   */
  public static TicketsDaoImpl newTicketsDaoImpl(Context context) {
    return new TicketsDaoImpl(context);
  }
}
