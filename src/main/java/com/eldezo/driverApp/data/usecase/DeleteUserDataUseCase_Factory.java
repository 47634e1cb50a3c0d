/*
 * Builds DeleteUserDataUseCase objects for Dagger: create wraps a UserRepository provider, and
 * each get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor, so every get() returns a fresh use case.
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
public final class DeleteUserDataUseCase_Factory implements Factory<DeleteUserDataUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private DeleteUserDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteUserDataUseCase get() {
    // No null check happens in create, so a null provider only fails here, with a
    // NullPointerException.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteUserDataUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteUserDataUseCase_Factory(userRepositoryProvider);
  }

  public static DeleteUserDataUseCase newInstance(UserRepository userRepository) {
    return new DeleteUserDataUseCase(userRepository);
  }
}
