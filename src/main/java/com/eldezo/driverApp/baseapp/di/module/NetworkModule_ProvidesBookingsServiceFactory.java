/*
 * Supplies a BookingsService by calling NetworkModule.providesBookingsService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.bookings.BookingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is named, and get() calls the module each time, so every request produces
 * whatever the module returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesBookingsServiceFactory implements Factory<BookingsService> {
  private final NetworkModule module;

  @Override
  public BookingsService get() {
    return providesBookingsService(module);
  }

  private NetworkModule_ProvidesBookingsServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // Creating the factory calls nothing on the module.
  public static NetworkModule_ProvidesBookingsServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesBookingsServiceFactory(module);
  }

  public static BookingsService providesBookingsService(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingsService());
  }
}
