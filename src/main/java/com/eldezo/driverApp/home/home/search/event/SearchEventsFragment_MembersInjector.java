/*
 * Fills the presenter and eventsAdapter fields of an existing SearchEventsFragment, pulling one
 * value from each stored provider when injectMembers runs. The static inject methods let a caller
 * set one field directly, without a provider. They write the fields straight, so those fields must
 * be reachable from this package.
 */
package com.eldezo.driverApp.home.home.search.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEventsFragment_MembersInjector implements
    MembersInjector<SearchEventsFragment> {
  private final Provider<SearchEventsContract.Presenter> presenterProvider;

  private final Provider<EventsAdapter> eventsAdapterProvider;

  public SearchEventsFragment_MembersInjector(
      Provider<SearchEventsContract.Presenter> presenterProvider,
      Provider<EventsAdapter> eventsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsAdapterProvider = eventsAdapterProvider;
  }

  public static MembersInjector<SearchEventsFragment> create(
      Provider<SearchEventsContract.Presenter> presenterProvider,
      Provider<EventsAdapter> eventsAdapterProvider) {
    return new SearchEventsFragment_MembersInjector(presenterProvider, eventsAdapterProvider);
  }

  @Override
  public void injectMembers(SearchEventsFragment instance) {
    // The presenter is assigned before the adapter, and both providers are asked again on every
    // call, so injecting the same fragment twice can replace its objects unless the providers
    // return the same ones.
    injectPresenter(instance, presenterProvider.get());
    injectEventsAdapter(instance, eventsAdapterProvider.get());
  }

  public static void injectPresenter(SearchEventsFragment instance,
      SearchEventsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventsAdapter(SearchEventsFragment instance,
      EventsAdapter eventsAdapter) {
    instance.eventsAdapter = eventsAdapter;
  }
}
