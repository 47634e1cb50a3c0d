/*
 * Builds ProfilePresenter instances from a UserRepository provider. get() resolves the repository
 * and constructs a new presenter on every call. newProfilePresenter does the same from a
 * repository the caller already holds.
 */
package com.eldezo.driverApp.profile;

import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public ProfilePresenter_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ProfilePresenter provideInstance(Provider<UserRepository> repositoryProvider) {
    // Nothing is cached here, so two get() calls yield two distinct presenters, each holding
    // whatever repository the provider returns at that moment.
    return new ProfilePresenter(repositoryProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ProfilePresenter_Factory(repositoryProvider);
  }

  public static ProfilePresenter newProfilePresenter(UserRepository repository) {
    return new ProfilePresenter(repository);
  }
}
