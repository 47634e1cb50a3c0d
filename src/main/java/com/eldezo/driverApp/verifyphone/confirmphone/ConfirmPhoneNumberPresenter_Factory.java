/*
 * Builds ConfirmPhoneNumberPresenter objects from a UserRepository. get and provideInstance pull
 * the repository from a Provider, while newConfirmPhoneNumberPresenter takes a repository the
 * caller already holds.
 */
package com.eldezo.driverApp.verifyphone.confirmphone;

import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPhoneNumberPresenter_Factory implements Factory<ConfirmPhoneNumberPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmPhoneNumberPresenter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfirmPhoneNumberPresenter get() {
    // Every call constructs a new presenter; nothing in this class caches the result.
    return provideInstance(userRepositoryProvider);
  }

  public static ConfirmPhoneNumberPresenter provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmPhoneNumberPresenter(userRepositoryProvider.get());
  }

  public static ConfirmPhoneNumberPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmPhoneNumberPresenter_Factory(userRepositoryProvider);
  }

  /**
   * Makes the same constructor call as provideInstance but skips the Provider lookup.
   */
  public static ConfirmPhoneNumberPresenter newConfirmPhoneNumberPresenter(
      UserRepository userRepository) {
    return new ConfirmPhoneNumberPresenter(userRepository);
  }
}
