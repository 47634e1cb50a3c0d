/*
 * Builds SearchLocationPresenter objects that need both an AutoCompleteRepository and a
 * UserLocationManager. The factory keeps one provider for each; get passes both to
 * provideInstance, which resolves them and calls the presenter constructor. create builds a
 * factory from providers, while newSearchLocationPresenter skips providers for a caller that
 * already holds both objects.
 */
package com.eldezo.driverApp.home.home.search.location;

import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.repository.AutoCompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationPresenter_Factory implements Factory<SearchLocationPresenter> {
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  public SearchLocationPresenter_Factory(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public SearchLocationPresenter get() {
    return provideInstance(autoCompleteRepositoryProvider, userLocationManagerProvider);
  }

  public static SearchLocationPresenter provideInstance(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    // Both dependencies are fetched on every call, the repository first and then the location
    // manager, and are passed in that order as constructor arguments. Passing the two providers to
    // create in swapped order will not compile because their generic types differ.
    return new SearchLocationPresenter(autoCompleteRepositoryProvider.get(), userLocationManagerProvider.get());
  }

  public static SearchLocationPresenter_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new SearchLocationPresenter_Factory(autoCompleteRepositoryProvider, userLocationManagerProvider);
  }

  public static SearchLocationPresenter newSearchLocationPresenter(
      AutoCompleteRepository autoCompleteRepository, UserLocationManager userLocationManager) {
    return new SearchLocationPresenter(autoCompleteRepository, userLocationManager);
  }
}
