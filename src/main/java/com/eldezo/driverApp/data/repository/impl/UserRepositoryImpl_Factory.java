/*
 * Creates UserRepositoryImpl from ten dependencies. They cover authentication (a manager and an
 * OAuth service), account data (a remote service, a local DAO and two account mappers), a crash
 * reporter, a Braze API service and two coroutine dispatchers. create stores one provider for
 * each. get resolves them in declaration order and passes the values through newInstance to the
 * repository constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.account.AccountService;
import com.seltenex.android.sdk.auth.OAuthService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.database.user.AccountDao;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.mapper.AccountEntityToAccountModelMapper;
import com.eldezo.driverApp.data.mapper.AccountToAccountEntityMapper;
import com.eldezo.driverApp.internalapi.api.BrazeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are listed. The two CoroutineDispatcher providers are the only dependencies that
 * share a type, and qualifiers are how Dagger binds each one to a different dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.eldezo.driverApp.core.di.DefaultDispatcher",
    "com.eldezo.driverApp.core.di.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AccountDao> accountDaoProvider;

  // This mapper converts toward the entity type, while accountEntityMapperProvider below converts
  // from the entity to the model.
  private final Provider<AccountToAccountEntityMapper> accountMapperProvider;

  private final Provider<AccountEntityToAccountModelMapper> accountEntityMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<BrazeApiService> brazeApiServiceProvider;

  // This is the DefaultDispatcher-side dependency. Its position, ninth, is what separates it from
  // the IoDispatcher one that follows.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // It has the same type as dispatcherProvider. Swapping the two anywhere in this class would
  // still compile but would hand the repository the wrong dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UserRepositoryImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<AccountDao> accountDaoProvider,
      Provider<AccountToAccountEntityMapper> accountMapperProvider,
      Provider<AccountEntityToAccountModelMapper> accountEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<BrazeApiService> brazeApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.accountEntityMapperProvider = accountEntityMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.brazeApiServiceProvider = brazeApiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // All ten providers are asked left to right on each call, and a fresh repository is returned.
    // The last two arguments must stay in this order for the reason given at the dispatcher
    // fields.
    return newInstance(authenticationManagerProvider.get(), oAuthServiceProvider.get(), accountServiceProvider.get(), accountDaoProvider.get(), accountMapperProvider.get(), accountEntityMapperProvider.get(), crashReporterProvider.get(), brazeApiServiceProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }

  // create is the only entry point to a factory instance; the constructor is private.
  public static UserRepositoryImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<AccountDao> accountDaoProvider,
      Provider<AccountToAccountEntityMapper> accountMapperProvider,
      Provider<AccountEntityToAccountModelMapper> accountEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<BrazeApiService> brazeApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserRepositoryImpl_Factory(authenticationManagerProvider, oAuthServiceProvider, accountServiceProvider, accountDaoProvider, accountMapperProvider, accountEntityMapperProvider, crashReporterProvider, brazeApiServiceProvider, dispatcherProvider, ioDispatcherProvider);
  }

  // The parameters are resolved values despite their Provider-suffixed names. The two
  // CoroutineDispatcher parameters are told apart only by position.
  public static UserRepositoryImpl newInstance(
      AuthenticationManager authenticationManagerProvider, OAuthService oAuthServiceProvider,
      AccountService accountServiceProvider, AccountDao accountDaoProvider,
      AccountToAccountEntityMapper accountMapperProvider,
      AccountEntityToAccountModelMapper accountEntityMapperProvider,
      CrashReporter crashReporterProvider, BrazeApiService brazeApiServiceProvider,
      CoroutineDispatcher dispatcherProvider, CoroutineDispatcher ioDispatcherProvider) {
    // Arguments pass through in received order, so a caller that swaps the two dispatchers is not
    // caught here.
    return new UserRepositoryImpl(authenticationManagerProvider, oAuthServiceProvider, accountServiceProvider, accountDaoProvider, accountMapperProvider, accountEntityMapperProvider, crashReporterProvider, brazeApiServiceProvider, dispatcherProvider, ioDispatcherProvider);
  }
}
