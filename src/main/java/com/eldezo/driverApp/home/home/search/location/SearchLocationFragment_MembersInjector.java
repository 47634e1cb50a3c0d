/*
 * Sets three fields on an already created SearchLocationFragment: its presenter, its autocomplete
 * adapter and its recent-search adapter. injectMembers draws one value from each stored provider
 * and passes it to the matching static setter, which writes the field directly. A caller holding
 * ready objects can call those setters itself and skip the providers.
 */
package com.eldezo.driverApp.home.home.search.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationFragment_MembersInjector implements
    MembersInjector<SearchLocationFragment> {
  private final Provider<SearchLocationContract.Presenter> presenterProvider;

  private final Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

  private final Provider<RecentSearchAdapter> recentSearchAdapterProvider;

  public SearchLocationFragment_MembersInjector(
      Provider<SearchLocationContract.Presenter> presenterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.autoCompleteAdapterProvider = autoCompleteAdapterProvider;
    this.recentSearchAdapterProvider = recentSearchAdapterProvider;
  }

  public static MembersInjector<SearchLocationFragment> create(
      Provider<SearchLocationContract.Presenter> presenterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    return new SearchLocationFragment_MembersInjector(presenterProvider, autoCompleteAdapterProvider, recentSearchAdapterProvider);
  }

  @Override
  public void injectMembers(SearchLocationFragment instance) {
    // The order is presenter, then autocomplete adapter, then recent-search adapter; if a provider
    // throws, the fields set before it keep their new values and the rest are left unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
    injectRecentSearchAdapter(instance, recentSearchAdapterProvider.get());
  }

  public static void injectPresenter(SearchLocationFragment instance,
      SearchLocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Replaces any adapter already in the field with no null check, so passing null clears it.
   */
  public static void injectAutoCompleteAdapter(SearchLocationFragment instance,
      AutoCompleteAdapter autoCompleteAdapter) {
    instance.autoCompleteAdapter = autoCompleteAdapter;
  }

  public static void injectRecentSearchAdapter(SearchLocationFragment instance,
      RecentSearchAdapter recentSearchAdapter) {
    instance.recentSearchAdapter = recentSearchAdapter;
  }
}
