/*
 * Provides AutocompleteVenueToVenueModelMapper objects through the Factory interface from a single
 * shared factory; the mapper needs no constructor arguments.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutocompleteVenueToVenueModelMapper_Factory implements Factory<AutocompleteVenueToVenueModelMapper> {
  @Override
  public AutocompleteVenueToVenueModelMapper get() {
    // Each call returns a distinct mapper, so callers that compare instances by identity will see
    // them differ.
    return newInstance();
  }

  public static AutocompleteVenueToVenueModelMapper_Factory create() {
    // Returns the lazily created shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static AutocompleteVenueToVenueModelMapper newInstance() {
    return new AutocompleteVenueToVenueModelMapper();
  }

  private static final class InstanceHolder {
    static final AutocompleteVenueToVenueModelMapper_Factory INSTANCE = new AutocompleteVenueToVenueModelMapper_Factory();
  }
}
