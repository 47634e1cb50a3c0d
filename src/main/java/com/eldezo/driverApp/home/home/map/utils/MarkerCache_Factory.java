/*
 * Builds MarkerCache objects for Dagger, handing each one a Context taken from the stored
 * provider. get goes through provideInstance, while newMarkerCache lets a caller that already
 * holds a Context build a cache directly.
 */
package com.eldezo.driverApp.home.home.map.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerCache_Factory implements Factory<MarkerCache> {
  private final Provider<Context> contextProvider;

  public MarkerCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkerCache get() {
    return provideInstance(contextProvider);
  }

  public static MarkerCache provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched here at each call, not when the factory is built, so each cache gets
    // whatever the provider returns at that moment.
    return new MarkerCache(contextProvider.get());
  }

  public static MarkerCache_Factory create(Provider<Context> contextProvider) {
    return new MarkerCache_Factory(contextProvider);
  }

  public static MarkerCache newMarkerCache(Context context) {
    return new MarkerCache(context);
  }
}
