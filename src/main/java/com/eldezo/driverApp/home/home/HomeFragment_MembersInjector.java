/*
 * Fills the three injectable fields of a HomeFragment (its presenter and two list adapters) from
 * providers held since construction. Under Dagger's MembersInjector contract, injectMembers pulls
 * one value from each provider and passes it to a static setter for that field. The setters are
 * public and static, so other injection code can set a single field without building this object.
 * The fields are written directly, so they must stay visible to this package.
 */
package com.eldezo.driverApp.home.home;

import com.eldezo.driverApp.home.home.ui.CuratedOptionsAdapter;
import com.eldezo.driverApp.home.home.ui.RecommendedLocationsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<RecommendedLocationsAdapter> recommendedLocationsAdapterProvider;

  private final Provider<CuratedOptionsAdapter> curatedOptionsAdapterProvider;

  public HomeFragment_MembersInjector(Provider<HomeContract.Presenter> presenterProvider,
      Provider<RecommendedLocationsAdapter> recommendedLocationsAdapterProvider,
      Provider<CuratedOptionsAdapter> curatedOptionsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.recommendedLocationsAdapterProvider = recommendedLocationsAdapterProvider;
    this.curatedOptionsAdapterProvider = curatedOptionsAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<RecommendedLocationsAdapter> recommendedLocationsAdapterProvider,
      Provider<CuratedOptionsAdapter> curatedOptionsAdapterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, recommendedLocationsAdapterProvider, curatedOptionsAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is asked exactly once per call: the presenter first, then the
    // recommended-locations adapter, then the curated-options adapter. A provider that throws
    // leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectRecommendedLocationsAdapter(instance, recommendedLocationsAdapterProvider.get());
    injectCuratedOptionsAdapter(instance, curatedOptionsAdapterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecommendedLocationsAdapter(HomeFragment instance,
      RecommendedLocationsAdapter recommendedLocationsAdapter) {
    instance.recommendedLocationsAdapter = recommendedLocationsAdapter;
  }

  public static void injectCuratedOptionsAdapter(HomeFragment instance,
      CuratedOptionsAdapter curatedOptionsAdapter) {
    instance.curatedOptionsAdapter = curatedOptionsAdapter;
  }
}
