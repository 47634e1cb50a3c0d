/*
 * Builds GetUserAfterLoginUseCaseAuto objects from five providers: the user repository,
 * LogoutUseCaseAuto, the campaign repository, UserDataUseCaseAuto and a coroutine dispatcher.
 * create wraps the providers, get draws one value from each, and newInstance passes them to the
 * constructor in that fixed order. It has the same shape as the GetUserAfterLoginUseCase factory
 * but wires the Auto variants of the logout and user-data use cases.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.CampaignRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One of the injected dependencies carries the DefaultDispatcher qualifier recorded here. The
 * graph must therefore satisfy it from the binding declared under that qualifier, not from an
 * unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserAfterLoginUseCaseAuto_Factory implements Factory<GetUserAfterLoginUseCaseAuto> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LogoutUseCaseAuto> logoutUseCaseProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<UserDataUseCaseAuto> userDataUseCaseProvider;

  // This provider is queried once per get call, after the other four, because arguments are
  // evaluated left to right.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetUserAfterLoginUseCaseAuto_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LogoutUseCaseAuto> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<UserDataUseCaseAuto> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserAfterLoginUseCaseAuto get() {
    // Each get call runs all five providers and the constructor again, since nothing is cached in
    // this factory.
    return newInstance(userRepositoryProvider.get(), logoutUseCaseProvider.get(), campaignRepositoryProvider.get(), userDataUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetUserAfterLoginUseCaseAuto_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LogoutUseCaseAuto> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<UserDataUseCaseAuto> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserAfterLoginUseCaseAuto_Factory(userRepositoryProvider, logoutUseCaseProvider, campaignRepositoryProvider, userDataUseCaseProvider, dispatcherProvider);
  }

  // Lets callers build the use case directly from values they already hold, skipping the providers
  // entirely.
  public static GetUserAfterLoginUseCaseAuto newInstance(UserRepository userRepository,
      LogoutUseCaseAuto logoutUseCase, CampaignRepository campaignRepository,
      UserDataUseCaseAuto userDataUseCase, CoroutineDispatcher dispatcher) {
    return new GetUserAfterLoginUseCaseAuto(userRepository, logoutUseCase, campaignRepository, userDataUseCase, dispatcher);
  }
}
