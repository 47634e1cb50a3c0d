/*
 * Supplies the UserDataUseCase binding. get() calls provideInstance, which reads a
 * UserDataUseCaseImpl from the provider and passes it to UseCaseModule.provideUserDataUseCase. The
 * result is then checked so that null is never returned.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.usecase.UserDataUseCase;
import com.eldezo.driverApp.data.usecase.impl.UserDataUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUserDataUseCaseFactory implements Factory<UserDataUseCase> {
  private final UseCaseModule module;

  private final Provider<UserDataUseCaseImpl> usecaseProvider;

  public UseCaseModule_ProvideUserDataUseCaseFactory(UseCaseModule module,
      Provider<UserDataUseCaseImpl> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public UserDataUseCase get() {
    return provideInstance(module, usecaseProvider);
  }

  public static UserDataUseCase provideInstance(UseCaseModule module,
      Provider<UserDataUseCaseImpl> usecaseProvider) {
    // The provider is asked on every call. This factory holds only the module and the provider,
    // never a built instance.
    return proxyProvideUserDataUseCase(module, usecaseProvider.get());
  }

  public static UseCaseModule_ProvideUserDataUseCaseFactory create(UseCaseModule module,
      Provider<UserDataUseCaseImpl> usecaseProvider) {
    return new UseCaseModule_ProvideUserDataUseCaseFactory(module, usecaseProvider);
  }

  public static UserDataUseCase proxyProvideUserDataUseCase(UseCaseModule instance,
      UserDataUseCaseImpl usecase) {
    // checkNotNull either returns the module's value unchanged or throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideUserDataUseCase(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
