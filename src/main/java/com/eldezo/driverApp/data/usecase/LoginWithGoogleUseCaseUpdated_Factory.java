/*
 * Creates LoginWithGoogleUseCaseUpdated objects from a user repository and a
 * GetUserAfterLoginUseCaseAuto. The LoginWithGoogleUseCase factory takes the non-Auto post-login
 * use case, while this one wires the Auto variant. get resolves both providers on every call, and
 * newInstance hands them to the constructor.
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
public final class LoginWithGoogleUseCaseUpdated_Factory implements Factory<LoginWithGoogleUseCaseUpdated> {
  private final Provider<UserRepository> userRepositoryProvider;

  // The field name carries an Auto suffix, while newInstance calls its parameter
  // getUserAfterLoginUseCase. Both refer to the same GetUserAfterLoginUseCaseAuto value.
  private final Provider<GetUserAfterLoginUseCaseAuto> getUserAfterLoginUseCaseAutoProvider;

  private LoginWithGoogleUseCaseUpdated_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCaseAuto> getUserAfterLoginUseCaseAutoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAfterLoginUseCaseAutoProvider = getUserAfterLoginUseCaseAutoProvider;
  }

  @Override
  public LoginWithGoogleUseCaseUpdated get() {
    // Each call returns a fresh use case because nothing is cached here. The user repository
    // provider is resolved first.
    return newInstance(userRepositoryProvider.get(), getUserAfterLoginUseCaseAutoProvider.get());
  }

  public static LoginWithGoogleUseCaseUpdated_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAfterLoginUseCaseAuto> getUserAfterLoginUseCaseAutoProvider) {
    return new LoginWithGoogleUseCaseUpdated_Factory(userRepositoryProvider, getUserAfterLoginUseCaseAutoProvider);
  }

  public static LoginWithGoogleUseCaseUpdated newInstance(UserRepository userRepository,
      GetUserAfterLoginUseCaseAuto getUserAfterLoginUseCase) {
    return new LoginWithGoogleUseCaseUpdated(userRepository, getUserAfterLoginUseCase);
  }
}
