/*
 * Supplies an AutocompleteService by calling NetworkModule.providesAutocompleteService, which
 * takes no arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.autocomplete.AutocompleteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither the scope nor the qualifier metadata names anything. get() asks the module for a service
 * on every call, so nothing is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesAutocompleteServiceFactory implements Factory<AutocompleteService> {
  private final NetworkModule module;

  @Override
  public AutocompleteService get() {
    return providesAutocompleteService(module);
  }

  private NetworkModule_ProvidesAutocompleteServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only wraps the module; the module method is not called until get().
  public static NetworkModule_ProvidesAutocompleteServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesAutocompleteServiceFactory(module);
  }

  public static AutocompleteService providesAutocompleteService(NetworkModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAutocompleteService());
  }
}
