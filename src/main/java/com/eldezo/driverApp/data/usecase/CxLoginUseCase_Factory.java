/*
 * Supplies CxLoginUseCase instances from three providers: a UserRepository, a
 * GetUserAfterLoginUseCase and a LogoutUseCase. get() resolves them on each call and hands them to
 * newInstance(), which calls the constructor in the same order.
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
    "KotlinInternalInJava",
    "cast"
})
public final class CxLoginUseCase_Factory implements Factory<CxLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider;

  // Like GetUserAfterLoginUseCase, this dependency is another use case, so resolving it may build
  // more objects through its own provider.
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private CxLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAfterLoginUseCaseProvider = getUserAfterLoginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public CxLoginUseCase get() {
    // Argument order must stay repository, user-after-login use case, then logout use case to line
    // up with newInstance().
    return newInstance(userRepositoryProvider.get(), getUserAfterLoginUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  // Returns a new factory; nothing is resolved until get().
  public static CxLoginUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new CxLoginUseCase_Factory(userRepositoryProvider, getUserAfterLoginUseCaseProvider, logoutUseCaseProvider);
  }

  // Constructs the use case directly from resolved values.
  public static CxLoginUseCase newInstance(UserRepository userRepository,
      GetUserAfterLoginUseCase getUserAfterLoginUseCase, LogoutUseCase logoutUseCase) {
    return new CxLoginUseCase(userRepository, getUserAfterLoginUseCase, logoutUseCase);
  }
}
