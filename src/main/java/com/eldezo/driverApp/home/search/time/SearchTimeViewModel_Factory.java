/*
 * Supplies SearchTimeViewModel instances from three providers: a user location provider, a
 * supplier of ZonedDateTime values and a SavedStateHandle. create stores the providers, and get
 * resolves each one in turn and passes the results to newInstance, which calls the constructor, so
 * every get builds a new view model.
 */
package com.eldezo.driverApp.home.search.time;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTimeViewModel_Factory implements Factory<SearchTimeViewModel> {
  private final Provider<UserLocationProvider> userLocationProvider;

  /**
   * Yields a Supplier, so the view model receives a source of ZonedDateTime values rather than one
   * fixed time.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SearchTimeViewModel_Factory(Provider<UserLocationProvider> userLocationProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userLocationProvider = userLocationProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchTimeViewModel get() {
    // Each provider is resolved once per call, in constructor-parameter order.
    return newInstance(userLocationProvider.get(), zonedDateTimeSupplierProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchTimeViewModel_Factory create(
      Provider<UserLocationProvider> userLocationProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchTimeViewModel_Factory(userLocationProvider, zonedDateTimeSupplierProvider, savedStateHandleProvider);
  }

  /**
   * Direct constructor route for callers that already hold the resolved dependencies.
   */
  public static SearchTimeViewModel newInstance(UserLocationProvider userLocationProvider,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, SavedStateHandle savedStateHandle) {
    return new SearchTimeViewModel(userLocationProvider, zonedDateTimeSupplier, savedStateHandle);
  }
}
