/*
 * Builds LoginUseCaseAuto objects from a user repository and a GetUserAfterLoginUseCaseAuto, both
 * drawn from providers on each get call and passed through newInstance to the constructor. The
 * second dependency is the same Auto post-login type that the LoginWithGoogleUseCaseUpdated
 * factory takes.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginUseCaseAuto_Factory implements Factory<LoginUseCaseAuto> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserAfterLoginUseCaseAuto> getUserAfterLoginUseCaseProvider;

  private LoginUseCaseAuto_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCaseAuto> getUserAfterLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAfterLoginUseCaseProvider = getUserAfterLoginUseCaseProvider;
  }

  @Override
  public LoginUseCaseAuto get() {
    // Each call yields a new use case, and the user repository provider is asked before the
    // post-login use case provider.
    return newInstance(userRepositoryProvider.get(), getUserAfterLoginUseCaseProvider.get());
  }

  public static LoginUseCaseAuto_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCaseAuto> getUserAfterLoginUseCaseProvider) {
    return new LoginUseCaseAuto_Factory(userRepositoryProvider, getUserAfterLoginUseCaseProvider);
  }

  public static LoginUseCaseAuto newInstance(UserRepository userRepository,
      GetUserAfterLoginUseCaseAuto getUserAfterLoginUseCase) {
    return new LoginUseCaseAuto(userRepository, getUserAfterLoginUseCase);
  }
}
