/*
 * Supplies CreateAccountAndLoginUseCase instances from three providers: a UserRepository, a
 * LoginUseCase and a GetUserAfterLoginUseCase. create() wraps them. get() resolves each one per
 * call and forwards them to newInstance(), which calls the constructor.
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
public final class CreateAccountAndLoginUseCase_Factory implements Factory<CreateAccountAndLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Two of the three dependencies are other use cases, so resolving them may build further objects
  // through their own providers.
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider;

  private CreateAccountAndLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getUserAfterLoginUseCaseProvider = getUserAfterLoginUseCaseProvider;
  }

  @Override
  public CreateAccountAndLoginUseCase get() {
    // Every call resolves all three providers again and returns a newly constructed use case.
    return newInstance(userRepositoryProvider.get(), loginUseCaseProvider.get(), getUserAfterLoginUseCaseProvider.get());
  }

  // The factory's constructor is private, so this is the only way to create one.
  public static CreateAccountAndLoginUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetUserAfterLoginUseCase> getUserAfterLoginUseCaseProvider) {
    return new CreateAccountAndLoginUseCase_Factory(userRepositoryProvider, loginUseCaseProvider, getUserAfterLoginUseCaseProvider);
  }

  // Parameter order is repository, login use case, then user-after-login use case, as get() passes
  // them.
  public static CreateAccountAndLoginUseCase newInstance(UserRepository userRepository,
      LoginUseCase loginUseCase, GetUserAfterLoginUseCase getUserAfterLoginUseCase) {
    return new CreateAccountAndLoginUseCase(userRepository, loginUseCase, getUserAfterLoginUseCase);
  }
}
