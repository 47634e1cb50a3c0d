/*
 * Creates VenueRepositoryImpl from a venue-and-event service, three mappers and a crash reporter.
 * The mappers turn service results into venue models, event models, and venues combined with their
 * upcoming events. Callers obtain the factory through create, which stores one provider per
 * dependency. get then resolves each provider and forwards the values through newInstance to the
 * repository constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.venueevent.VenueAndEventService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.mapper.EventToEventModelMapper;
import com.eldezo.driverApp.data.mapper.VenueToVenueAndUpcomingEventsModelMapper;
import com.eldezo.driverApp.data.mapper.VenueToVenueModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither metadata annotation carries a value, so the five dependencies are bound by type with no
 * qualifier and no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VenueRepositoryImpl_Factory implements Factory<VenueRepositoryImpl> {
  private final Provider<VenueAndEventService> venueAndEventServiceProvider;

  // This mapper yields a venue model on its own, without events.
  private final Provider<VenueToVenueModelMapper> venueMapperProvider;

  private final Provider<EventToEventModelMapper> eventMapperProvider;

  // This mapper produces the combined venue and upcoming-events model, separate from the two
  // single-purpose mappers.
  private final Provider<VenueToVenueAndUpcomingEventsModelMapper> venueAndEventsMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // The constructor only stores the providers. Nothing is requested from them until get is called.
  private VenueRepositoryImpl_Factory(Provider<VenueAndEventService> venueAndEventServiceProvider,
      Provider<VenueToVenueModelMapper> venueMapperProvider,
      Provider<EventToEventModelMapper> eventMapperProvider,
      Provider<VenueToVenueAndUpcomingEventsModelMapper> venueAndEventsMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.venueAndEventServiceProvider = venueAndEventServiceProvider;
    this.venueMapperProvider = venueMapperProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.venueAndEventsMapperProvider = venueAndEventsMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public VenueRepositoryImpl get() {
    // Each call asks all five providers in parameter order and builds a new repository. If one
    // provider throws, the later ones are skipped and nothing is constructed.
    return newInstance(venueAndEventServiceProvider.get(), venueMapperProvider.get(), eventMapperProvider.get(), venueAndEventsMapperProvider.get(), crashReporterProvider.get());
  }

  public static VenueRepositoryImpl_Factory create(
      Provider<VenueAndEventService> venueAndEventServiceProvider,
      Provider<VenueToVenueModelMapper> venueMapperProvider,
      Provider<EventToEventModelMapper> eventMapperProvider,
      Provider<VenueToVenueAndUpcomingEventsModelMapper> venueAndEventsMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new VenueRepositoryImpl_Factory(venueAndEventServiceProvider, venueMapperProvider, eventMapperProvider, venueAndEventsMapperProvider, crashReporterProvider);
  }

  // This lets callers build the repository from already-resolved values. The parameter names end
  // in Provider, but each holds the dependency object itself.
  public static VenueRepositoryImpl newInstance(
      VenueAndEventService venueAndEventServiceProvider, VenueToVenueModelMapper venueMapperProvider,
      EventToEventModelMapper eventMapperProvider,
      VenueToVenueAndUpcomingEventsModelMapper venueAndEventsMapperProvider,
      CrashReporter crashReporterProvider) {
    // The values reach the constructor in the same order they were received.
    return new VenueRepositoryImpl(venueAndEventServiceProvider, venueMapperProvider, eventMapperProvider, venueAndEventsMapperProvider, crashReporterProvider);
  }
}
