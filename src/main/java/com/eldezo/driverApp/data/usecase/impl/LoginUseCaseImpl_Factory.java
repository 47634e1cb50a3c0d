/*
 * Produces LoginUseCaseImpl objects for Dagger by combining a user repository, a user data use
 * case, a logout use case and a campaign repository. The factory holds one Provider per dependency
 * and no other state. get() resolves all four through provideInstance() and constructs a new use
 * case each time.
 */
package com.eldezo.driverApp.data.usecase.impl;

import com.eldezo.driverApp.data.repository.CampaignRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;
import com.eldezo.driverApp.data.usecase.UserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  /**
   * The logout use case comes through its own provider. Whether it is a shared object or a new one
   * for each login use case is decided by that provider, not by this factory.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public LoginUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public LoginUseCaseImpl get() {
    return provideInstance(userRepositoryProvider, userDataUseCaseProvider, logoutUseCaseProvider, campaignRepositoryProvider);
  }

  public static LoginUseCaseImpl provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    // The four get() calls run in parameter order before the constructor runs. If the user data
    // provider throws, neither the logout provider nor the campaign provider is called.
    return new LoginUseCaseImpl(userRepositoryProvider.get(), userDataUseCaseProvider.get(), logoutUseCaseProvider.get(), campaignRepositoryProvider.get());
  }

  public static LoginUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    // Returns a new factory on each call, because the factory must capture the providers passed
    // in.
    return new LoginUseCaseImpl_Factory(userRepositoryProvider, userDataUseCaseProvider, logoutUseCaseProvider, campaignRepositoryProvider);
  }

  public static LoginUseCaseImpl newLoginUseCaseImpl(UserRepository userRepository,
      UserDataUseCase userDataUseCase, LogoutUseCase logoutUseCase,
      CampaignRepository campaignRepository) {
    return new LoginUseCaseImpl(userRepository, userDataUseCase, logoutUseCase, campaignRepository);
  }
}
