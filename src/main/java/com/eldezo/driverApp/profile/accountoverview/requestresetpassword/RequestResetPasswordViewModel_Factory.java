/*
 * Builds RequestResetPasswordViewModel instances for Dagger from three providers: a user
 * repository, a coroutine dispatcher and an analytics manager. create stores the providers once.
 * Each get call then pulls a value from every provider and passes them to newInstance, which calls
 * the constructor in the same order.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword;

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
    "KotlinInternalInJava"
})
public final class RequestResetPasswordViewModel_Factory implements Factory<RequestResetPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RequestResetPasswordViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RequestResetPasswordViewModel get() {
    // Each call asks every provider again, so whether the same repository or dispatcher comes back
    // depends on how those providers are scoped, not on this factory.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get());
  }

  public static RequestResetPasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RequestResetPasswordViewModel_Factory(userRepositoryProvider, dispatcherProvider, analyticsManagerProvider);
  }

  // Static so that callers already holding the dependencies can build the view model without
  // providers; the argument order must match the constructor.
  public static RequestResetPasswordViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher, AnalyticsManager analyticsManager) {
    return new RequestResetPasswordViewModel(userRepository, dispatcher, analyticsManager);
  }
}
