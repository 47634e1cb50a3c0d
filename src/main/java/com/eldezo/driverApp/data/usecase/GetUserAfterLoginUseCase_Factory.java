/*
 * Builds GetUserAfterLoginUseCase objects from five providers: the user repository, LogoutUseCase,
 * the campaign repository, UserDataUseCase and a coroutine dispatcher. The graph gets the factory
 * through create. Each get call then resolves every provider once, in the order listed, and
 * newInstance runs the constructor with the results. The LoginUseCase and LoginWithGoogleUseCase
 * factories take providers of this use case type.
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
 * One of the injected dependencies carries the DefaultDispatcher qualifier named here. The graph
 * must have a binding declared under that qualifier for this factory to be usable.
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
public final class GetUserAfterLoginUseCase_Factory implements Factory<GetUserAfterLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies the non-Auto logout use case. The Auto variant is wired by a separate factory with
  // the same structure.
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetUserAfterLoginUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserAfterLoginUseCase get() {
    // Nothing is cached, so every call resolves all five providers and constructs a new use case.
    return newInstance(userRepositoryProvider.get(), logoutUseCaseProvider.get(), campaignRepositoryProvider.get(), userDataUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetUserAfterLoginUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserAfterLoginUseCase_Factory(userRepositoryProvider, logoutUseCaseProvider, campaignRepositoryProvider, userDataUseCaseProvider, dispatcherProvider);
  }

  public static GetUserAfterLoginUseCase newInstance(UserRepository userRepository,
      LogoutUseCase logoutUseCase, CampaignRepository campaignRepository,
      UserDataUseCase userDataUseCase, CoroutineDispatcher dispatcher) {
    return new GetUserAfterLoginUseCase(userRepository, logoutUseCase, campaignRepository, userDataUseCase, dispatcher);
  }
}
