/*
 * Supplies AuthorizedServicesRepositoryImpl instances to Dagger by resolving four Providers per
 * request. The constructor or create() captures the providers, and get() delegates to the static
 * provideInstance(). That method resolves the authentication manager, account API service, DAO and
 * crash reporter in that order and constructs the repository with them.
 * newAuthorizedServicesRepositoryImpl() skips the providers when the values are already in hand.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.CrashlyticsManager;
import com.eldezo.driverApp.database.account.AuthorizedServicesDao;
import com.eldezo.driverApp.network.api.AccountApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedServicesRepositoryImpl_Factory implements Factory<AuthorizedServicesRepositoryImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Keeps the field name accountApiApiServiceProvider; its value fills the same slot as the
   * accountApiService parameter of newAuthorizedServicesRepositoryImpl().
   */
  private final Provider<AccountApiService> accountApiApiServiceProvider;

  private final Provider<AuthorizedServicesDao> authorizedServicesDaoProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public AuthorizedServicesRepositoryImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AccountApiService> accountApiApiServiceProvider,
      Provider<AuthorizedServicesDao> authorizedServicesDaoProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.accountApiApiServiceProvider = accountApiApiServiceProvider;
    this.authorizedServicesDaoProvider = authorizedServicesDaoProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public AuthorizedServicesRepositoryImpl get() {
    // Does not remember the result: two calls to get() build two repositories, though they may
    // share dependencies if the providers return the same objects.
    return provideInstance(authenticationManagerProvider, accountApiApiServiceProvider, authorizedServicesDaoProvider, crashlyticsManagerProvider);
  }

  public static AuthorizedServicesRepositoryImpl provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AccountApiService> accountApiApiServiceProvider,
      Provider<AuthorizedServicesDao> authorizedServicesDaoProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    // Each provider is resolved once per call, left to right. An exception from one stops the
    // rest, and no repository is returned.
    return new AuthorizedServicesRepositoryImpl(authenticationManagerProvider.get(), accountApiApiServiceProvider.get(), authorizedServicesDaoProvider.get(), crashlyticsManagerProvider.get());
  }

  public static AuthorizedServicesRepositoryImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AccountApiService> accountApiApiServiceProvider,
      Provider<AuthorizedServicesDao> authorizedServicesDaoProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    // Each call makes a separate factory around the given providers; create() does not reuse an
    // earlier one.
    return new AuthorizedServicesRepositoryImpl_Factory(authenticationManagerProvider, accountApiApiServiceProvider, authorizedServicesDaoProvider, crashlyticsManagerProvider);
  }

  public static AuthorizedServicesRepositoryImpl newAuthorizedServicesRepositoryImpl(
      AuthenticationManager authenticationManager, AccountApiService accountApiService,
      AuthorizedServicesDao authorizedServicesDao, CrashlyticsManager crashlyticsManager) {
    return new AuthorizedServicesRepositoryImpl(authenticationManager, accountApiService, authorizedServicesDao, crashlyticsManager);
  }
}
