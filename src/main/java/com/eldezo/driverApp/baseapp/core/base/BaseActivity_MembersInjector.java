/*
 * Fills the five injected fields of a BaseActivity: a maintenance error flow chosen by name,
 * analytics, feature flags, crash reporting and authentication. The constructor stores one
 * provider per field. injectMembers asks each provider for a value at call time and passes it to a
 * static setter that writes it straight into the field. The static setters can also be called on
 * their own with values already in hand.
 */
package com.eldezo.driverApp.baseapp.core.base;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the shared flow bound under the name maintenanceErrorFlow; the qualifier itself sits
   * on the matching setter below.
   */
  private final Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private BaseActivity_MembersInjector(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.maintenanceErrorFlowProvider = maintenanceErrorFlowProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are written in a fixed order: maintenance flow, analytics, feature flags, crash
    // reporter, authentication. Each provider's get runs here once per injectMembers call. If one
    // of them throws, the fields before it are already set and the ones after it stay unset.
    injectMaintenanceErrorFlow(instance, maintenanceErrorFlowProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new BaseActivity_MembersInjector(maintenanceErrorFlowProvider, analyticsManagerProvider, featureFlagsProvider, crashReporterProvider, authenticationManagerProvider);
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is. The annotation
   * records which BaseActivity field this setter targets.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseActivity.analyticsManager")
  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseActivity.authenticationManager")
  public static void injectAuthenticationManager(BaseActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseActivity.crashReporter")
  public static void injectCrashReporter(BaseActivity instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseActivity.featureFlagsProvider")
  public static void injectFeatureFlagsProvider(BaseActivity instance,
      FeatureFlagsProvider featureFlagsProvider) {
    instance.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * The Named qualifier ties this parameter to the maintenanceErrorFlow binding rather than to
   * some other MutableSharedFlow<Unit>.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseActivity.maintenanceErrorFlow")
  @Named("maintenanceErrorFlow")
  public static void injectMaintenanceErrorFlow(BaseActivity instance,
      MutableSharedFlow<Unit> maintenanceErrorFlow) {
    instance.maintenanceErrorFlow = maintenanceErrorFlow;
  }
}
