/*
 * Builds LoginWithGoogleUseCase objects from a user repository and a GetUserAfterLoginUseCase,
 * taking each from a provider whenever get runs and passing both to the constructor through
 * newInstance. It has the same shape as the LoginUseCase factory, and only the constructed type
 * differs.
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
public final class LoginWithGoogleUseCase_Factory implements Factory<LoginWithGoogleUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider;

  // The constructor is private, so callers obtain the factory through create, which wraps the two
  // providers unchanged.
  private LoginWithGoogleUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAfterLoginUseCaseProvider = getUserAfterLoginUseCaseProvider;
  }

  @Override
  public LoginWithGoogleUseCase get() {
    // Every call resolves both providers, user repository first, and constructs a new use case.
    return newInstance(userRepositoryProvider.get(), getUserAfterLoginUseCaseProvider.get());
  }

  public static LoginWithGoogleUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    return new LoginWithGoogleUseCase_Factory(userRepositoryProvider, getUserAfterLoginUseCaseProvider);
  }

  public static LoginWithGoogleUseCase newInstance(UserRepository userRepository,
      GetUserAfterLoginUseCase getUserAfterLoginUseCase) {
    return new LoginWithGoogleUseCase(userRepository, getUserAfterLoginUseCase);
  }
}
