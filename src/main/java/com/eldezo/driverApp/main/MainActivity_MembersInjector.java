/*
 * Injects the fields of a MainActivity from seven providers. create stores the providers, and
 * injectMembers then asks each provider for a value. It writes five fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then the two MainActivity fields through the
 * static inject methods here. Those methods assign the fields directly, so the fields must not be
 * private.
 */
package com.eldezo.driverApp.main;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity_MembersInjector;
import com.eldezo.driverApp.baseapp.navigation.DeepLinkOrchestrator;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies the shared flow of Unit events that BaseActivity receives as its maintenance error
  // flow.
  private final Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider;

  // This field is the Dagger Provider that wraps a UserLocationProvider; injectMembers unwraps it
  // with get().
  private final Provider<UserLocationProvider> userLocationProvider;

  // Private, so instances come only from create. All seven Provider type arguments differ, so a
  // swapped argument fails to compile.
  private MainActivity_MembersInjector(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider,
      Provider<UserLocationProvider> userLocationProvider) {
    this.maintenanceErrorFlowProvider = maintenanceErrorFlowProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.deepLinkOrchestratorProvider = deepLinkOrchestratorProvider;
    this.userLocationProvider = userLocationProvider;
  }

  // Base-class fields are set before MainActivity's own, in the order written. Each provider is
  // asked again on every call, and if one throws, the fields after it stay unset.
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMaintenanceErrorFlow(instance, maintenanceErrorFlowProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectDeepLinkOrchestrator(instance, deepLinkOrchestratorProvider.get());
    injectUserLocationProvider(instance, userLocationProvider.get());
  }

  // Only stores the providers; none is asked for a value until injectMembers runs.
  public static MembersInjector<MainActivity> create(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider,
      Provider<UserLocationProvider> userLocationProvider) {
    return new MainActivity_MembersInjector(maintenanceErrorFlowProvider, analyticsManagerProvider, featureFlagsProvider, crashReporterProvider, authenticationManagerProvider, deepLinkOrchestratorProvider, userLocationProvider);
  }

  // Public and static, so this one field can be set without a full injectMembers pass. The
  // annotation string names the field being written.
  @InjectedFieldSignature("com.eldezo.driverApp.main.MainActivity.deepLinkOrchestrator")
  public static void injectDeepLinkOrchestrator(MainActivity instance,
      DeepLinkOrchestrator deepLinkOrchestrator) {
    instance.deepLinkOrchestrator = deepLinkOrchestrator;
  }

  // Writes the location provider field directly, without a null check, and replaces any earlier
  // value.
  @InjectedFieldSignature("com.eldezo.driverApp.main.MainActivity.userLocationProvider")
  public static void injectUserLocationProvider(MainActivity instance,
      UserLocationProvider userLocationProvider) {
    instance.userLocationProvider = userLocationProvider;
  }
}
