/*
 * Builds ResetPasswordAndLoginUseCase objects for Dagger from a user repository provider and a
 * provider of GetUserAfterLoginUseCase. create stores both providers, and each get resolves them
 * once and passes them to newInstance, returning a new use case every time.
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
public final class ResetPasswordAndLoginUseCase_Factory implements Factory<ResetPasswordAndLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Another use case arrives here as a dependency, so resolving this provider may itself construct
  // a GetUserAfterLoginUseCase along with its own dependencies.
  private final Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider;

  private ResetPasswordAndLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAfterLoginUseCaseProvider = getUserAfterLoginUseCaseProvider;
  }

  @Override
  public ResetPasswordAndLoginUseCase get() {
    // The user repository is resolved first, then the other use case; if the first provider
    // throws, the second is never called.
    return newInstance(userRepositoryProvider.get(), getUserAfterLoginUseCaseProvider.get());
  }

  public static ResetPasswordAndLoginUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    return new ResetPasswordAndLoginUseCase_Factory(userRepositoryProvider, getUserAfterLoginUseCaseProvider);
  }

  public static ResetPasswordAndLoginUseCase newInstance(UserRepository userRepository,
      GetUserAfterLoginUseCase getUserAfterLoginUseCase) {
    return new ResetPasswordAndLoginUseCase(userRepository, getUserAfterLoginUseCase);
  }
}
