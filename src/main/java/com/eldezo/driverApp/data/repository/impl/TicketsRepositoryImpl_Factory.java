/*
 * Assembles TicketsRepositoryImpl from thirteen dependencies: three ticket DAOs (stored, temporary
 * and validated), five mappers between ticket, entity and location types, a remote tickets
 * service, a crash reporter, static feature flags, a ZonedDateTime supplier and a coroutine
 * dispatcher. create wraps one provider per dependency in a factory. get resolves all thirteen and
 * forwards them through newInstance to the repository constructor. The constructor, create, get
 * and newInstance all keep the same argument order. Because no two positions share a type, a
 * misordered argument fails to compile instead of wiring the wrong object.
 */
package com.eldezo.driverApp.data.repository.impl;

import androidx.core.util.Supplier;

import com.seltenex.android.sdk.ticket.TicketsService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.database.common.ValidatedTicketsDao;
import com.eldezo.driverApp.data.local.database.temporarytickets.TemporaryTicketDao;
import com.eldezo.driverApp.data.local.database.tickets.TicketsDao;
import com.eldezo.driverApp.data.mapper.LocationModelToLocationMapper;
import com.eldezo.driverApp.data.mapper.LocationToLocationEntityMapper;
import com.eldezo.driverApp.data.mapper.TemporaryTicketEntityToTicketMapper;
import com.eldezo.driverApp.data.mapper.TicketEntityToTicketMapper;
import com.eldezo.driverApp.data.mapper.TicketToTicketEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DefaultDispatcher entry records the qualifier on one constructor dependency, which Dagger
 * needs to pick that binding among others of the same type. No scope is listed.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsRepositoryImpl_Factory implements Factory<TicketsRepositoryImpl> {
  // Every field is a Provider rather than a value, so nothing is fetched from the graph until get
  // runs.
  private final Provider<TicketsDao> ticketsDaoProvider;

  private final Provider<TicketToTicketEntityMapper> ticketToTicketEntityMapperProvider;

  private final Provider<TicketEntityToTicketMapper> ticketEntityToTicketMapperProvider;

  private final Provider<TemporaryTicketDao> temporaryTicketsDaoProvider;

  private final Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider;

  private final Provider<ValidatedTicketsDao> validatedTicketsDaoProvider;

  private final Provider<TicketsService> ticketsServiceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<LocationModelToLocationMapper> locationModelMapperProvider;

  private final Provider<TemporaryTicketEntityToTicketMapper> temporaryTicketMapperProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  // The provider yields a Supplier, so the repository gets a way to obtain ZonedDateTime values
  // rather than a single timestamp fixed when get runs.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  // This is filled by the DefaultDispatcher-qualified binding, not by an unqualified
  // CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor only stores the thirteen providers and calls none of them. That keeps a
  // factory cheap to build even when it is never used.
  private TicketsRepositoryImpl_Factory(Provider<TicketsDao> ticketsDaoProvider,
      Provider<TicketToTicketEntityMapper> ticketToTicketEntityMapperProvider,
      Provider<TicketEntityToTicketMapper> ticketEntityToTicketMapperProvider,
      Provider<TemporaryTicketDao> temporaryTicketsDaoProvider,
      Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider,
      Provider<ValidatedTicketsDao> validatedTicketsDaoProvider,
      Provider<TicketsService> ticketsServiceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<LocationModelToLocationMapper> locationModelMapperProvider,
      Provider<TemporaryTicketEntityToTicketMapper> temporaryTicketMapperProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ticketsDaoProvider = ticketsDaoProvider;
    this.ticketToTicketEntityMapperProvider = ticketToTicketEntityMapperProvider;
    this.ticketEntityToTicketMapperProvider = ticketEntityToTicketMapperProvider;
    this.temporaryTicketsDaoProvider = temporaryTicketsDaoProvider;
    this.locationToLocationEntityMapperProvider = locationToLocationEntityMapperProvider;
    this.validatedTicketsDaoProvider = validatedTicketsDaoProvider;
    this.ticketsServiceProvider = ticketsServiceProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.locationModelMapperProvider = locationModelMapperProvider;
    this.temporaryTicketMapperProvider = temporaryTicketMapperProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TicketsRepositoryImpl get() {
    // The thirteen providers are asked in parameter order on every call, and a new repository
    // results each time. A provider that throws stops the remaining lookups. A null a provider
    // returns is passed through unchecked.
    return newInstance(ticketsDaoProvider.get(), ticketToTicketEntityMapperProvider.get(), ticketEntityToTicketMapperProvider.get(), temporaryTicketsDaoProvider.get(), locationToLocationEntityMapperProvider.get(), validatedTicketsDaoProvider.get(), ticketsServiceProvider.get(), crashReporterProvider.get(), locationModelMapperProvider.get(), temporaryTicketMapperProvider.get(), staticFeatureFlagsProvider.get(), zonedDateTimeSupplierProvider.get(), dispatcherProvider.get());
  }

  // This is the only way to obtain a factory, because the constructor is private.
  public static TicketsRepositoryImpl_Factory create(Provider<TicketsDao> ticketsDaoProvider,
      Provider<TicketToTicketEntityMapper> ticketToTicketEntityMapperProvider,
      Provider<TicketEntityToTicketMapper> ticketEntityToTicketMapperProvider,
      Provider<TemporaryTicketDao> temporaryTicketsDaoProvider,
      Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider,
      Provider<ValidatedTicketsDao> validatedTicketsDaoProvider,
      Provider<TicketsService> ticketsServiceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<LocationModelToLocationMapper> locationModelMapperProvider,
      Provider<TemporaryTicketEntityToTicketMapper> temporaryTicketMapperProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TicketsRepositoryImpl_Factory(ticketsDaoProvider, ticketToTicketEntityMapperProvider, ticketEntityToTicketMapperProvider, temporaryTicketsDaoProvider, locationToLocationEntityMapperProvider, validatedTicketsDaoProvider, ticketsServiceProvider, crashReporterProvider, locationModelMapperProvider, temporaryTicketMapperProvider, staticFeatureFlagsProvider, zonedDateTimeSupplierProvider, dispatcherProvider);
  }

  // Builds the repository from values that are already resolved, with no providers involved. Each
  // value goes straight to the constructor in the same position it arrives in.
  public static TicketsRepositoryImpl newInstance(TicketsDao ticketsDao,
      TicketToTicketEntityMapper ticketToTicketEntityMapper,
      TicketEntityToTicketMapper ticketEntityToTicketMapper,
      TemporaryTicketDao temporaryTicketsDao,
      LocationToLocationEntityMapper locationToLocationEntityMapper,
      ValidatedTicketsDao validatedTicketsDao, TicketsService ticketsService,
      CrashReporter crashReporter, LocationModelToLocationMapper locationModelMapper,
      TemporaryTicketEntityToTicketMapper temporaryTicketMapper,
      StaticFeatureFlags staticFeatureFlags, Supplier<ZonedDateTime> zonedDateTimeSupplier,
      CoroutineDispatcher dispatcher) {
    return new TicketsRepositoryImpl(ticketsDao, ticketToTicketEntityMapper, ticketEntityToTicketMapper, temporaryTicketsDao, locationToLocationEntityMapper, validatedTicketsDao, ticketsService, crashReporter, locationModelMapper, temporaryTicketMapper, staticFeatureFlags, zonedDateTimeSupplier, dispatcher);
  }
}
