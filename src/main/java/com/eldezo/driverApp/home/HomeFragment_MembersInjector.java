/*
 * Fills the injected fields of a HomeFragment from six providers. injectMembers first sets the two
 * fields the fragment inherits, through BaseFragment_MembersInjector. It then assigns the
 * presenter, the preference manager and the two list adapters with this class's static inject
 * methods. Each provider is asked once per injectMembers call, so whether the fragment shares
 * these objects with other code depends on how the providers are scoped. The static methods can
 * also be called on their own to set a single field.
 */
package com.eldezo.driverApp.home;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.home.ui.CuratedOptionsAdapter;
import com.eldezo.driverApp.home.ui.RecommendedLocationsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Providers are stored instead of instances, so each injectMembers call does a fresh lookup. All
  // six are final and set only in the constructor.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<RecommendedLocationsAdapter> recommendedLocationsAdapterProvider;

  private final Provider<CuratedOptionsAdapter> curatedOptionsAdapterProvider;

  // Private, so instances come only from create, which takes the providers in the same order as
  // these fields.
  private HomeFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<RecommendedLocationsAdapter> recommendedLocationsAdapterProvider,
      Provider<CuratedOptionsAdapter> curatedOptionsAdapterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.recommendedLocationsAdapterProvider = recommendedLocationsAdapterProvider;
    this.curatedOptionsAdapterProvider = curatedOptionsAdapterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The inherited analytics and feature-flag fields are set before this class's own four, in the
    // same order the providers were passed to create.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    // The provider is typed to the HomeContract.Presenter interface, so the binding in the graph
    // decides which concrete presenter the fragment gets.
    injectPresenter(instance, presenterProvider.get());
    injectGeneralPreferenceManager(instance, generalPreferenceManagerProvider.get());
    injectRecommendedLocationsAdapter(instance, recommendedLocationsAdapterProvider.get());
    injectCuratedOptionsAdapter(instance, curatedOptionsAdapterProvider.get());
  }

  // Returns the MembersInjector interface type. The argument order is analytics, feature flags,
  // presenter, preferences, recommended-locations adapter, then curated-options adapter. Every
  // type is distinct, so swapping two arguments fails to compile rather than miswiring.
  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<RecommendedLocationsAdapter> recommendedLocationsAdapterProvider,
      Provider<CuratedOptionsAdapter> curatedOptionsAdapterProvider) {
    return new HomeFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider, generalPreferenceManagerProvider, recommendedLocationsAdapterProvider, curatedOptionsAdapterProvider);
  }

  // InjectedFieldSignature names the HomeFragment field this method writes. Because the method
  // assigns the field directly, the field must be visible from this package.
  @InjectedFieldSignature("com.eldezo.driverApp.home.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
    // A plain field write with no null check: whatever the provider returns is stored as is.
    // Calling it a second time overwrites the earlier presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.home.HomeFragment.generalPreferenceManager")
  public static void injectGeneralPreferenceManager(HomeFragment instance,
      GeneralPreferenceManager generalPreferenceManager) {
    // The same GeneralPreferenceManager type is also passed to HomePresenter through
    // HomePresenter_Factory. Whether both receive one shared object depends on that binding's
    // scope.
    instance.generalPreferenceManager = generalPreferenceManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.home.HomeFragment.recommendedLocationsAdapter")
  public static void injectRecommendedLocationsAdapter(HomeFragment instance,
      RecommendedLocationsAdapter recommendedLocationsAdapter) {
    // Like the other inject methods, this writes the field directly, so the adapter object is
    // chosen entirely by the graph's binding.
    instance.recommendedLocationsAdapter = recommendedLocationsAdapter;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.home.HomeFragment.curatedOptionsAdapter")
  public static void injectCuratedOptionsAdapter(HomeFragment instance,
      CuratedOptionsAdapter curatedOptionsAdapter) {
    instance.curatedOptionsAdapter = curatedOptionsAdapter;
  }
}
