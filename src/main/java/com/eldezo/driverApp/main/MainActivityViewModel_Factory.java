/*
 * Builds MainActivityViewModel instances from fourteen dependency providers. The static create
 * method stores the providers in a new factory. Each get() call then asks every provider for a
 * value and passes the values to newInstance, which calls the view model constructor. Callers that
 * already hold the values can call newInstance directly and skip the providers. The parameter
 * order is the same in the constructor, create, get and newInstance, and it must match the
 * MainActivityViewModel constructor.
 */
package com.eldezo.driverApp.main;

import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.baseapp.navigation.DeepLinkOrchestrator;
import com.eldezo.driverApp.core.data.usecase.LoadAppStartUpDataUseCase;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.repository.FeatureFlagRepository;
import com.eldezo.driverApp.data.usecase.GetAppVersionStateUseCase;
import com.eldezo.driverApp.data.usecase.GetBadgeCountUseCase;
import com.eldezo.driverApp.data.usecase.HasFailedTicketUseCase;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;
import com.eldezo.driverApp.data.usecase.ParseDeepLinkUseCase;
import com.eldezo.driverApp.data.usecase.ValidateClientIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Each field holds the provider for one constructor argument. The factory queries these
  // providers on every get() rather than resolving them once. Whether repeated calls share an
  // object is therefore up to each provider.
  private final Provider<LoadAppStartUpDataUseCase> loadAppStartUpDataUseCaseProvider;

  private final Provider<HasFailedTicketUseCase> hasFailedTicketUseCaseProvider;

  private final Provider<GetAppVersionStateUseCase> getAppVersionStateUseCaseProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<GetBadgeCountUseCase> getBadgeCountUseCaseProvider;

  private final Provider<ValidateClientIdUseCase> validateClientIdUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  // Despite its name, this field is the Dagger Provider that wraps a ClientSettingsProvider, not
  // the settings provider itself; get() unwraps it.
  private final Provider<ClientSettingsProvider> clientSettingsProvider;

  // This provider yields a CoroutineDispatcher. newInstance receives the resolved value under the
  // same name, dispatcherProvider, so that parameter is a dispatcher, not a provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Private, so factories come only from create. All fourteen Provider type arguments differ, so
  // swapping two arguments in a call here fails to compile instead of mixing up dependencies.
  private MainActivityViewModel_Factory(
      Provider<LoadAppStartUpDataUseCase> loadAppStartUpDataUseCaseProvider,
      Provider<HasFailedTicketUseCase> hasFailedTicketUseCaseProvider,
      Provider<GetAppVersionStateUseCase> getAppVersionStateUseCaseProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      Provider<ValidateClientIdUseCase> validateClientIdUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ClientSettingsProvider> clientSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.loadAppStartUpDataUseCaseProvider = loadAppStartUpDataUseCaseProvider;
    this.hasFailedTicketUseCaseProvider = hasFailedTicketUseCaseProvider;
    this.getAppVersionStateUseCaseProvider = getAppVersionStateUseCaseProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.parseDeepLinkUseCaseProvider = parseDeepLinkUseCaseProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.getBadgeCountUseCaseProvider = getBadgeCountUseCaseProvider;
    this.validateClientIdUseCaseProvider = validateClientIdUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.clientSettingsProvider = clientSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deepLinkOrchestratorProvider = deepLinkOrchestratorProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  // Java evaluates the fourteen get() calls left to right, so the providers are asked in declared
  // order. If one throws, the rest are not asked and no view model is built. Values pass on
  // without checks, so a null from a provider reaches the constructor unchanged.
  @Override
  public MainActivityViewModel get() {
    return newInstance(loadAppStartUpDataUseCaseProvider.get(), hasFailedTicketUseCaseProvider.get(), getAppVersionStateUseCaseProvider.get(), generalPreferenceManagerProvider.get(), parseDeepLinkUseCaseProvider.get(), staticFeatureFlagsProvider.get(), getBadgeCountUseCaseProvider.get(), validateClientIdUseCaseProvider.get(), logoutUseCaseProvider.get(), featureFlagRepositoryProvider.get(), clientSettingsProvider.get(), dispatcherProvider.get(), deepLinkOrchestratorProvider.get(), crashReporterProvider.get());
  }

  // Only stores the providers and asks none of them for a value, so each dependency is resolved at
  // every later get(), not here.
  public static MainActivityViewModel_Factory create(
      Provider<LoadAppStartUpDataUseCase> loadAppStartUpDataUseCaseProvider,
      Provider<HasFailedTicketUseCase> hasFailedTicketUseCaseProvider,
      Provider<GetAppVersionStateUseCase> getAppVersionStateUseCaseProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      Provider<ValidateClientIdUseCase> validateClientIdUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ClientSettingsProvider> clientSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new MainActivityViewModel_Factory(loadAppStartUpDataUseCaseProvider, hasFailedTicketUseCaseProvider, getAppVersionStateUseCaseProvider, generalPreferenceManagerProvider, parseDeepLinkUseCaseProvider, staticFeatureFlagsProvider, getBadgeCountUseCaseProvider, validateClientIdUseCaseProvider, logoutUseCaseProvider, featureFlagRepositoryProvider, clientSettingsProvider, dispatcherProvider, deepLinkOrchestratorProvider, crashReporterProvider);
  }

  // Static, so a caller that already holds resolved dependencies can build the view model without
  // providers. Each call builds a new MainActivityViewModel; nothing is cached here.
  public static MainActivityViewModel newInstance(
      LoadAppStartUpDataUseCase loadAppStartUpDataUseCase,
      HasFailedTicketUseCase hasFailedTicketUseCase,
      GetAppVersionStateUseCase getAppVersionStateUseCase,
      GeneralPreferenceManager generalPreferenceManager,
      ParseDeepLinkUseCase parseDeepLinkUseCase,
      StaticFeatureFlags staticFeatureFlags, GetBadgeCountUseCase getBadgeCountUseCase,
      ValidateClientIdUseCase validateClientIdUseCase, LogoutUseCase logoutUseCase,
      FeatureFlagRepository featureFlagRepository, ClientSettingsProvider clientSettingsProvider,
      CoroutineDispatcher dispatcherProvider, DeepLinkOrchestrator deepLinkOrchestrator,
      CrashReporter crashReporter) {
    return new MainActivityViewModel(loadAppStartUpDataUseCase, hasFailedTicketUseCase, getAppVersionStateUseCase, generalPreferenceManager, parseDeepLinkUseCase, staticFeatureFlags, getBadgeCountUseCase, validateClientIdUseCase, logoutUseCase, featureFlagRepository, clientSettingsProvider, dispatcherProvider, deepLinkOrchestrator, crashReporter);
  }
}
