/*
 * Builds ForgotPasswordUseCase objects for Dagger from a single UserRepository provider: get()
 * fetches a repository and calls newInstance, which runs the constructor, so two get() calls give
 * two distinct use cases.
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
public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ForgotPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The repository is fetched at each call rather than in create, so the provider is not touched
    // until a use case is needed.
    return newInstance(userRepositoryProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static ForgotPasswordUseCase newInstance(UserRepository userRepository) {
    return new ForgotPasswordUseCase(userRepository);
  }
}
