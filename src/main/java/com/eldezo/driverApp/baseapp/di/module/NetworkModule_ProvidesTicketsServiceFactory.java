/*
 * Supplies a TicketsService by calling NetworkModule.providesTicketsService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.ticket.TicketsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty. get() asks the module again each time and stores
 * nothing here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesTicketsServiceFactory implements Factory<TicketsService> {
  private final NetworkModule module;

  @Override
  public TicketsService get() {
    return providesTicketsService(module);
  }

  private NetworkModule_ProvidesTicketsServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only keeps the module reference; the module method runs on each get().
  public static NetworkModule_ProvidesTicketsServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesTicketsServiceFactory(module);
  }

  public static TicketsService providesTicketsService(NetworkModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTicketsService());
  }
}
