/*
 * Fills the injected fields of a SearchEventsFragment. injectMembers first sets the analytics
 * manager and the feature flags through BaseFragment_MembersInjector's static setters, then sets
 * this fragment's own eventsAdapter field. Each provider is asked once per injectMembers call, so
 * whether a fragment receives a shared or a new instance depends on that provider's scope.
 */
package com.eldezo.driverApp.home.search.event;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchEventsFragment_MembersInjector implements MembersInjector<SearchEventsFragment> {
  /**
   * Providers are held in the same order that injectMembers uses them: analytics, feature flags,
   * then the adapter.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<EventsAdapter> eventsAdapterProvider;

  private SearchEventsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<EventsAdapter> eventsAdapterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.eventsAdapterProvider = eventsAdapterProvider;
  }

  @Override
  public void injectMembers(SearchEventsFragment instance) {
    // Fields set through BaseFragment_MembersInjector are filled before the fragment's own field,
    // and each value is fetched from its provider at this moment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectEventsAdapter(instance, eventsAdapterProvider.get());
  }

  /**
   * Each call returns a new injector that holds the three given providers.
   */
  public static MembersInjector<SearchEventsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<EventsAdapter> eventsAdapterProvider) {
    return new SearchEventsFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, eventsAdapterProvider);
  }

  /**
   * The annotation records which field this method sets.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.home.search.event.SearchEventsFragment.eventsAdapter")
  public static void injectEventsAdapter(SearchEventsFragment instance,
      EventsAdapter eventsAdapter) {
    // Writes the field directly, so eventsAdapter must be accessible from this package rather than
    // private.
    instance.eventsAdapter = eventsAdapter;
  }
}
