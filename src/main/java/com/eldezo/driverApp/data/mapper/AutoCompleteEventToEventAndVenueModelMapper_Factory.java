/*
 * Builds AutoCompleteEventToEventAndVenueModelMapper objects, each given an
 * AutocompleteVenueToVenueModelMapper taken from a provider. Unlike the no-argument factories,
 * create() makes a new factory on each call, and the venue mapper is fetched only when get() runs.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCompleteEventToEventAndVenueModelMapper_Factory implements Factory<AutoCompleteEventToEventAndVenueModelMapper> {
  /**
   * Holds a provider rather than a resolved mapper, so the venue mapper is requested anew on each
   * get().
   */
  private final Provider<AutocompleteVenueToVenueModelMapper> venueMapperProvider;

  @Override
  public AutoCompleteEventToEventAndVenueModelMapper get() {
    return newInstance(venueMapperProvider.get());
  }

  private AutoCompleteEventToEventAndVenueModelMapper_Factory(
      Provider<AutocompleteVenueToVenueModelMapper> venueMapperProvider) {
    this.venueMapperProvider = venueMapperProvider;
  }

  /**
   * A null provider is stored as is and only fails, with a NullPointerException, on the first
   * get().
   */
  public static AutoCompleteEventToEventAndVenueModelMapper_Factory create(
      Provider<AutocompleteVenueToVenueModelMapper> venueMapperProvider) {
    return new AutoCompleteEventToEventAndVenueModelMapper_Factory(venueMapperProvider);
  }

  public static AutoCompleteEventToEventAndVenueModelMapper newInstance(
      AutocompleteVenueToVenueModelMapper venueMapper) {
    return new AutoCompleteEventToEventAndVenueModelMapper(venueMapper);
  }
}
