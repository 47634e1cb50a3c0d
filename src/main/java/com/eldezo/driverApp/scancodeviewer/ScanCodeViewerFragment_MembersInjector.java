/*
 * Fills three fields of a scan-code viewer fragment: the presenter, and the analytics and
 * feature-flag fields it inherits from BaseFragment. create captures one provider per field. Each
 * injectMembers call then pulls one value from each provider, setting the inherited fields first
 * and the presenter last.
 */
package com.eldezo.driverApp.scancodeviewer;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanCodeViewerFragment_MembersInjector implements MembersInjector<ScanCodeViewerFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<ScanCodeViewerContract.Presenter> presenterProvider;

  @Override
  public void injectMembers(ScanCodeViewerFragment instance) {
    // The inherited fields are set through BaseFragment_MembersInjector's static helpers rather
    // than written here.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    // get is called on every injection, so whether two fragments share a presenter depends on how
    // the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  private ScanCodeViewerFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<ScanCodeViewerContract.Presenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanCodeViewerFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<ScanCodeViewerContract.Presenter> presenterProvider) {
    return new ScanCodeViewerFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider);
  }

  // Static, so a caller that already has a presenter can set it without any providers. It assigns
  // the field directly, which works only while the field stays visible within this package.
  @InjectedFieldSignature("com.eldezo.driverApp.scancodeviewer.ScanCodeViewerFragment.presenter")
  public static void injectPresenter(ScanCodeViewerFragment instance,
      ScanCodeViewerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
