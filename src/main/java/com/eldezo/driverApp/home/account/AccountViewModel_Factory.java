/*
 * Supplies AccountViewModel instances to the dependency graph by holding one provider per
 * constructor argument. On each get call it pulls a fresh value from every provider and passes
 * them to newInstance. The constructor is private, so create is the only way to build the factory,
 * and it only stores the providers, so nothing is resolved until get runs. The QualifierMetadata
 * entry shows that at least one of these bindings carries a javax.inject.Named qualifier, which
 * lets plain types such as Boolean and String be told apart in the graph.
 */
package com.eldezo.driverApp.home.account;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  // Providers are held instead of values so that each get call resolves its dependencies afresh,
  // and any sharing depends on how the bindings behind them are scoped.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider;

  // The provider hands out a boxed Boolean, which is unboxed when passed to newInstance's
  // primitive parameter, so a null from this provider would throw a NullPointerException inside
  // get.
  private final Provider<Boolean> isEldeZoProvider;

  private final Provider<String> buildEnvironmentProvider;

  private AccountViewModel_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<Boolean> isEldeZoProvider, Provider<String> buildEnvironmentProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.flashMonthlyCustomerManagerProvider = flashMonthlyCustomerManagerProvider;
    this.isEldeZoProvider = isEldeZoProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every provider is called once per get, so two calls build two separate view models, each
    // with whatever values the providers return at that moment.
    return newInstance(authenticationManagerProvider.get(), staticFeatureFlagsProvider.get(), ticketsRepositoryProvider.get(), userRepositoryProvider.get(), flashMonthlyCustomerManagerProvider.get(), isEldeZoProvider.get(), buildEnvironmentProvider.get());
  }

  // The component calls this to obtain the factory, and it is cheap because it only stores the
  // seven providers without calling any of them.
  public static AccountViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<Boolean> isEldeZoProvider, Provider<String> buildEnvironmentProvider) {
    return new AccountViewModel_Factory(authenticationManagerProvider, staticFeatureFlagsProvider, ticketsRepositoryProvider, userRepositoryProvider, flashMonthlyCustomerManagerProvider, isEldeZoProvider, buildEnvironmentProvider);
  }

  // Builds the view model directly from resolved values, bypassing providers; isEldeZo is a
  // primitive here, unlike its provider.
  public static AccountViewModel newInstance(AuthenticationManager authenticationManager,
      StaticFeatureFlags staticFeatureFlags, TicketsRepository ticketsRepository,
      UserRepository userRepository, FlashMonthlyCustomerManager flashMonthlyCustomerManager,
      boolean isEldeZo, String buildEnvironment) {
    return new AccountViewModel(authenticationManager, staticFeatureFlags, ticketsRepository, userRepository, flashMonthlyCustomerManager, isEldeZo, buildEnvironment);
  }
}
