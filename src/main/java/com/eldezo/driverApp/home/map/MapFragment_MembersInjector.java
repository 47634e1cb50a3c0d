/*
 * Fills the injected fields of a MapFragment from four providers stored at construction.
 * injectMembers first sets the two fields inherited from the base fragment through
 * BaseFragment_MembersInjector, then sets crashReporter and abTestRepository directly. Each call
 * asks every provider for a value again, so whether fragments share objects depends on how each
 * binding is scoped. The static inject methods can also set one field alone.
 */
package com.eldezo.driverApp.home.map;

import com.eldezo.driverApp.baseapp.abtest.AbTestRepository;
import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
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
    "KotlinInternalInJava"
})
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<AbTestRepository> abTestRepositoryProvider;

  private MapFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AbTestRepository> abTestRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Inherited fields go through the base fragment's own injector rather than being assigned
    // here; analytics and feature flags are set before the two MapFragment fields.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectAbTestRepository(instance, abTestRepositoryProvider.get());
  }

  // This is the only way to build the injector, since the constructor is private; providers must
  // come in the order analytics, feature flags, crash reporter, A/B test repository.
  public static MembersInjector<MapFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AbTestRepository> abTestRepositoryProvider) {
    return new MapFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, crashReporterProvider, abTestRepositoryProvider);
  }

  // Assigns the field directly, so MapFragment.abTestRepository must stay visible from this
  // package; the annotation records which field this method fills.
  @InjectedFieldSignature("com.eldezo.driverApp.home.map.MapFragment.abTestRepository")
  public static void injectAbTestRepository(MapFragment instance,
      AbTestRepository abTestRepository) {
    instance.abTestRepository = abTestRepository;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.home.map.MapFragment.crashReporter")
  public static void injectCrashReporter(MapFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
