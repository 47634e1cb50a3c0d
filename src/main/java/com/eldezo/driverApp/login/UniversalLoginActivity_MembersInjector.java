/*
 * Fills a UniversalLoginActivity's injected fields from six providers held since construction.
 * injectMembers first sets the five fields declared on the base activity through
 * BaseActivity_MembersInjector's static setters. It then sets the activity's own loginNavigator.
 * Each call to injectMembers asks every provider for a value again.
 */
package com.eldezo.driverApp.login;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.login.utils.LoginNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata
@DaggerGenerated
public final class UniversalLoginActivity_MembersInjector implements MembersInjector<UniversalLoginActivity> {
  /**
   * The first five providers feed base-class fields; only loginNavigatorProvider serves a field
   * declared on UniversalLoginActivity itself.
   */
  private final Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private UniversalLoginActivity_MembersInjector(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    this.maintenanceErrorFlowProvider = maintenanceErrorFlowProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  /**
   * The only way to build this injector, because the constructor is private; the arguments must
   * come in this order to reach the matching fields.
   */
  public static MembersInjector<UniversalLoginActivity> create(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new UniversalLoginActivity_MembersInjector(maintenanceErrorFlowProvider, analyticsManagerProvider, featureFlagsProvider, crashReporterProvider, authenticationManagerProvider, loginNavigatorProvider);
  }

  /**
   * The steps run in a fixed order: the five base-activity setters first, then the activity's own
   * field. A provider that throws in get() stops the sequence, so the fields after it stay unset.
   */
  @Override
  public void injectMembers(UniversalLoginActivity instance) {
    BaseActivity_MembersInjector.injectMaintenanceErrorFlow(instance, maintenanceErrorFlowProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    // Reaches the subclass field through the static helper below, which the base injector helpers
    // cannot see.
    injectLoginNavigator(instance, loginNavigatorProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because the method assigns it directly from
   * this package, loginNavigator cannot be private.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.login.UniversalLoginActivity.loginNavigator")
  public static void injectLoginNavigator(UniversalLoginActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
