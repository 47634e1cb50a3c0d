/*
 * Builds VerificationCodePresenter objects from a UserRepository. get and provideInstance pull the
 * repository from a Provider, while newVerificationCodePresenter takes a repository the caller
 * already holds.
 */
package com.eldezo.driverApp.verifyphone.verificationcode;

import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodePresenter_Factory implements Factory<VerificationCodePresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerificationCodePresenter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerificationCodePresenter get() {
    // Every call constructs a new presenter; nothing in this class caches the result.
    return provideInstance(userRepositoryProvider);
  }

  public static VerificationCodePresenter provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerificationCodePresenter(userRepositoryProvider.get());
  }

  public static VerificationCodePresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerificationCodePresenter_Factory(userRepositoryProvider);
  }

  /**
   * Makes the same constructor call as provideInstance but skips the Provider lookup.
   */
  public static VerificationCodePresenter newVerificationCodePresenter(
      UserRepository userRepository) {
    return new VerificationCodePresenter(userRepository);
  }
}
