/*
 * Supplies the UserRepository binding to Dagger: get() takes a UserRepositoryImpl from the
 * injected provider, hands it to RepositoryModule.provideUserRepository and returns the result
 * after a null check. The static methods can build the value without a factory instance.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.impl.UserRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  /**
   * This provider is asked once per get() call, and this class adds no caching of its own.
   */
  private final Provider<UserRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static UserRepository provideInstance(RepositoryModule module,
      Provider<UserRepositoryImpl> repositoryProvider) {
    return proxyProvideUserRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, repositoryProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below
   * instead of returning null.
   */
  public static UserRepository proxyProvideUserRepository(RepositoryModule instance,
      UserRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUserRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
