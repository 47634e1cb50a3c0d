/*
 * Creates MoreViewModel objects for Dagger from seven providers: authentication, tickets, static
 * feature flags, monthly customers, a coroutine dispatcher, a boolean flag and a build environment
 * string. create stores the providers. Each get call pulls one value from every provider and
 * passes them, in a fixed order, to newInstance, which calls the constructor. The
 * QualifierMetadata entry shows that at least one of these bindings is told apart by a @Named
 * qualifier.
 */
package com.eldezo.driverApp.home.more;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is boxed and its value is unboxed in get. If it returns null, get throws a
   * NullPointerException before the view model is built.
   */
  private final Provider<Boolean> isEldeZoProvider;

  private final Provider<String> buildEnvironmentProvider;

  /**
   * The constructor is private, so instances come only from create, which just stores the seven
   * providers.
   */
  private MoreViewModel_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isEldeZoProvider,
      Provider<String> buildEnvironmentProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.flashMonthlyCustomerManagerProvider = flashMonthlyCustomerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isEldeZoProvider = isEldeZoProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public MoreViewModel get() {
    // The arguments are positional. Their order must match newInstance's parameters exactly,
    // because the dispatcher and the two plain values are not checked by name. For example,
    // swapping two same-typed providers would still compile but would feed the wrong values.
    return newInstance(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), staticFeatureFlagsProvider.get(), flashMonthlyCustomerManagerProvider.get(), dispatcherProvider.get(), isEldeZoProvider.get().booleanValue(), buildEnvironmentProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isEldeZoProvider,
      Provider<String> buildEnvironmentProvider) {
    return new MoreViewModel_Factory(authenticationManagerProvider, ticketsRepositoryProvider, staticFeatureFlagsProvider, flashMonthlyCustomerManagerProvider, dispatcherProvider, isEldeZoProvider, buildEnvironmentProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, without going through
   * any provider.
   */
  public static MoreViewModel newInstance(AuthenticationManager authenticationManager,
      TicketsRepository ticketsRepository, StaticFeatureFlags staticFeatureFlags,
      FlashMonthlyCustomerManager flashMonthlyCustomerManager, CoroutineDispatcher dispatcher,
      boolean isEldeZo, String buildEnvironment) {
    return new MoreViewModel(authenticationManager, ticketsRepository, staticFeatureFlags, flashMonthlyCustomerManager, dispatcher, isEldeZo, buildEnvironment);
  }
}
