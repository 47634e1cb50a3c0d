/*
 * Creates FiltersDialogPresenter objects from a Filters value supplied through a provider. get()
 * and the static provideInstance resolve the provider and call the constructor on every request.
 * newFiltersDialogPresenter instead accepts a Filters object the caller already holds.
 */
package com.eldezo.driverApp.home.home.filters;

import com.eldezo.driverApp.model.Filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersDialogPresenter_Factory implements Factory<FiltersDialogPresenter> {
  private final Provider<Filters> filtersProvider;

  public FiltersDialogPresenter_Factory(Provider<Filters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public FiltersDialogPresenter get() {
    return provideInstance(filtersProvider);
  }

  public static FiltersDialogPresenter provideInstance(Provider<Filters> filtersProvider) {
    // Asks the provider once for each presenter built.
    return new FiltersDialogPresenter(filtersProvider.get());
  }

  public static FiltersDialogPresenter_Factory create(Provider<Filters> filtersProvider) {
    return new FiltersDialogPresenter_Factory(filtersProvider);
  }

  public static FiltersDialogPresenter newFiltersDialogPresenter(Filters filters) {
    return new FiltersDialogPresenter(filters);
  }
}
