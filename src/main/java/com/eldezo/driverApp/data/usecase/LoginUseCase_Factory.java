/*
 * Builds LoginUseCase objects from a user repository and a GetUserAfterLoginUseCase, the non-Auto
 * post-login use case. create stores both providers, get resolves them on each call, and
 * newInstance passes the values to the constructor in that order.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider;

  private LoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAfterLoginUseCaseProvider = getUserAfterLoginUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // The factory keeps no instance, so each get returns a separate use case.
    return newInstance(userRepositoryProvider.get(), getUserAfterLoginUseCaseProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    return new LoginUseCase_Factory(userRepositoryProvider, getUserAfterLoginUseCaseProvider);
  }

  // Lets a caller that already holds both dependencies skip the providers.
  public static LoginUseCase newInstance(UserRepository userRepository,
      GetUserAfterLoginUseCase getUserAfterLoginUseCase) {
    return new LoginUseCase(userRepository, getUserAfterLoginUseCase);
  }
}
