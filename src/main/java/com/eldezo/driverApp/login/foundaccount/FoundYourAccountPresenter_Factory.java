/*
 * Builds FoundYourAccountPresenter instances around a UserRepository: get() delegates to the
 * static provideInstance, which resolves the repository from its provider at that moment, while
 * newFoundYourAccountPresenter takes an already resolved repository.
 */
package com.eldezo.driverApp.login.foundaccount;

import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoundYourAccountPresenter_Factory implements Factory<FoundYourAccountPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public FoundYourAccountPresenter_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoundYourAccountPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static FoundYourAccountPresenter provideInstance(
      Provider<UserRepository> repositoryProvider) {
    // The repository is fetched anew on every call, so each presenter gets whatever the provider
    // returns at that time rather than one captured when the factory was created.
    return new FoundYourAccountPresenter(repositoryProvider.get());
  }

  public static FoundYourAccountPresenter_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new FoundYourAccountPresenter_Factory(repositoryProvider);
  }

  public static FoundYourAccountPresenter newFoundYourAccountPresenter(
      UserRepository repository) {
    return new FoundYourAccountPresenter(repository);
  }
}
