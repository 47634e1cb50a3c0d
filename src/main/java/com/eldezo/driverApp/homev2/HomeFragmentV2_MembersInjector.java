/*
 * Fills the injectable fields of a HomeFragmentV2 from four Dagger providers. create only stores
 * the providers, and injectMembers asks each one for a value at injection time and writes it into
 * the fragment. The two fields declared on the base fragment go through
 * BaseFragment_MembersInjector, and the two declared on HomeFragmentV2 go through the local static
 * setters. Those setters can also be called directly to set a single field.
 */
package com.eldezo.driverApp.homev2;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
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
public final class HomeFragmentV2_MembersInjector implements MembersInjector<HomeFragmentV2> {
  // Providers are kept instead of resolved values, so each injectMembers call fetches from them
  // afresh.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Private so instances come only from create; it stores references and queries no provider.
  private HomeFragmentV2_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<HomeFragmentV2> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new HomeFragmentV2_MembersInjector(analyticsManagerProvider, featureFlagsProvider, generalPreferenceManagerProvider, crashReporterProvider);
  }

  // Base-class fields are written first, then the fragment's own. A provider that throws stops
  // injection and leaves the later fields unset.
  @Override
  public void injectMembers(HomeFragmentV2 instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectGeneralPreferenceManager(instance, generalPreferenceManagerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  // Assigns the field directly, so crashReporter must stay non-private and visible from this
  // package. The annotation records which field this setter targets.
  @InjectedFieldSignature("com.eldezo.driverApp.homev2.HomeFragmentV2.crashReporter")
  public static void injectCrashReporter(HomeFragmentV2 instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  // Same direct assignment as injectCrashReporter, with the same visibility requirement on
  // generalPreferenceManager.
  @InjectedFieldSignature("com.eldezo.driverApp.homev2.HomeFragmentV2.generalPreferenceManager")
  public static void injectGeneralPreferenceManager(HomeFragmentV2 instance,
      GeneralPreferenceManager generalPreferenceManager) {
    instance.generalPreferenceManager = generalPreferenceManager;
  }
}
