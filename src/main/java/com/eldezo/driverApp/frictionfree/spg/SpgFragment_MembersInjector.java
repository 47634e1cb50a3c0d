/*
 * Fills the injected fields of an SpgFragment from three providers. injectMembers first sets the
 * two fields inherited from the base fragment through BaseFragment_MembersInjector, then assigns
 * the presenter, so base fields are always filled before the subclass field. Each call fetches
 * fresh values from the providers, and create is the only way to obtain an injector.
 */
package com.eldezo.driverApp.frictionfree.spg;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SpgFragment_MembersInjector implements MembersInjector<SpgFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  // Typed to the contract interface, so the fragment receives whatever implementation the graph
  // binds to SpgContract.Presenter.
  private final Provider<SpgContract.Presenter> presenterProvider;

  private SpgFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<SpgContract.Presenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpgFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<SpgContract.Presenter> presenterProvider) {
    return new SpgFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpgFragment instance) {
    // Base class fields are delegated to the base injector, which sets them on this same instance.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    // The presenter is set last. If the presenter provider throws, the two base fields are already
    // set but the presenter is not.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.spg.SpgFragment.presenter")
  public static void injectPresenter(SpgFragment instance, SpgContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
