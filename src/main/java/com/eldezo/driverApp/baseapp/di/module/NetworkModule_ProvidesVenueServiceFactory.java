/*
 * Supplies the VenueAndEventService by calling NetworkModule.providesVenueService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.venueevent.VenueAndEventService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is named. get() calls the module on every request and keeps no instance in
 * this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesVenueServiceFactory implements Factory<VenueAndEventService> {
  private final NetworkModule module;

  @Override
  public VenueAndEventService get() {
    return providesVenueService(module);
  }

  private NetworkModule_ProvidesVenueServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only wraps the module; nothing runs until get().
  public static NetworkModule_ProvidesVenueServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesVenueServiceFactory(module);
  }

  public static VenueAndEventService providesVenueService(NetworkModule instance) {
    // A null from providesVenueService makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVenueService());
  }
}
