/*
 * Builds ProfileViewModel instances for Dagger from a user repository provider and a dispatcher
 * provider. create stores the providers, and each get resolves both and passes them to
 * newInstance.
 */
package com.eldezo.driverApp.profile;

import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ProfileViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves both providers on each call and returns a new view model every time.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order must match ProfileViewModel's constructor: repository first, then
   * dispatcher.
   */
  public static ProfileViewModel newInstance(UserRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ProfileViewModel(repository, dispatcher);
  }
}
