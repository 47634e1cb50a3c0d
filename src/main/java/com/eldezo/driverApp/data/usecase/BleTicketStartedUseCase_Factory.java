/*
 * Supplies BleTicketStartedUseCase instances from two providers: a TicketsRepository and a
 * supplier of ZonedDateTime values. get() resolves both and passes them, repository first, to
 * newInstance(), which calls the constructor.
 */
package com.eldezo.driverApp.data.usecase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BleTicketStartedUseCase_Factory implements Factory<BleTicketStartedUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // Provides a supplier, not a time. No clock value is read when the use case is built; each
  // reading happens only when the supplier is invoked later.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private BleTicketStartedUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public BleTicketStartedUseCase get() {
    // Argument order must stay repository, then supplier, to match newInstance().
    return newInstance(ticketsRepositoryProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static BleTicketStartedUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new BleTicketStartedUseCase_Factory(ticketsRepositoryProvider, zonedDateTimeSupplierProvider);
  }

  // Lets callers pass a repository and a supplier directly, with no providers involved.
  public static BleTicketStartedUseCase newInstance(TicketsRepository ticketsRepository,
      Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new BleTicketStartedUseCase(ticketsRepository, zonedDateTimeSupplier);
  }
}
