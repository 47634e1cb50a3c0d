/*
 * Builds TicketNotificationManagerImpl objects for the Dagger graph from a Context, a
 * TicketsRepository and a Supplier of ZonedDateTime, each held as a Provider. get() resolves all
 * three in that order on every call and passes them through newInstance() to the constructor. The
 * time source arrives as a Supplier rather than as a ZonedDateTime, so the object that receives it
 * can ask for a new value whenever it needs one.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

import android.content.Context;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketNotificationManagerImpl_Factory implements Factory<TicketNotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // This field's get() hands over only the Supplier. The factory never calls Supplier.get()
  // itself, so no ZonedDateTime is produced in this class.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private TicketNotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.contextProvider = contextProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public TicketNotificationManagerImpl get() {
    // All three Providers are resolved on every call, Context first, and each call returns a new
    // TicketNotificationManagerImpl.
    return newInstance(contextProvider.get(), ticketsRepositoryProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static TicketNotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new TicketNotificationManagerImpl_Factory(contextProvider, ticketsRepositoryProvider, zonedDateTimeSupplierProvider);
  }

  // Takes values that are already resolved, with the Supplier passed through as is, and adds no
  // checks before the constructor.
  public static TicketNotificationManagerImpl newInstance(Context context,
      TicketsRepository ticketsRepository, Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new TicketNotificationManagerImpl(context, ticketsRepository, zonedDateTimeSupplier);
  }
}
