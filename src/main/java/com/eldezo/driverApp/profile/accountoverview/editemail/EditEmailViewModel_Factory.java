/*
 * Builds EditEmailViewModel instances for the dependency graph. create captures three providers
 * (user repository, coroutine dispatcher and analytics manager) without reading them. Each call to
 * get then pulls one value from every provider and hands the three to newInstance. No dependency
 * is resolved until get runs.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  /**
   * Held unchanged for the factory's lifetime; only get reads these providers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private EditEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // All three providers are queried again on every call. Whether two view models share a
    // repository or dispatcher therefore depends on how those providers are scoped, since this
    // factory caches nothing.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static EditEmailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EditEmailViewModel_Factory(userRepositoryProvider, dispatcherProvider, analyticsManagerProvider);
  }

  /**
   * Calls the constructor directly with the arguments in the order repository, dispatcher,
   * analytics, for callers that already hold resolved dependencies.
   */
  public static EditEmailViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher, AnalyticsManager analyticsManager) {
    return new EditEmailViewModel(userRepository, dispatcher, analyticsManager);
  }
}
