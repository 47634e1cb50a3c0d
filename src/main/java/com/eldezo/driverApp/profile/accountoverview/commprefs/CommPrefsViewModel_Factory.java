/*
 * Builds CommPrefsViewModel instances for Dagger from three providers that create() stores. Each
 * get() reads the user repository, dispatcher and analytics manager providers again and hands the
 * values to newInstance(), which calls the constructor with them in that order. Whether successive
 * view models share those objects depends on how each provider is scoped.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class CommPrefsViewModel_Factory implements Factory<CommPrefsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Supplies the AnalyticsManager that is passed third to the constructor.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private; instances come only from create().
  private CommPrefsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CommPrefsViewModel get() {
    // The provider order matches the constructor's parameter order: repository, then dispatcher,
    // then analytics manager.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get());
  }

  public static CommPrefsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CommPrefsViewModel_Factory(userRepositoryProvider, dispatcherProvider, analyticsManagerProvider);
  }

  // Constructs the view model from values that are already resolved, without going through the
  // providers.
  public static CommPrefsViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher, AnalyticsManager analyticsManager) {
    return new CommPrefsViewModel(userRepository, dispatcher, analyticsManager);
  }
}
