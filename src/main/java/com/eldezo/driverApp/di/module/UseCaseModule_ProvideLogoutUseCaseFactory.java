/*
 * Supplies the LogoutUseCase binding. Each get() call pulls a LogoutUseCaseImpl from the provider,
 * hands it to UseCaseModule.provideLogoutUseCase and rejects a null result. The static methods let
 * the same steps run without an instance of the factory.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.usecase.LogoutUseCase;
import com.eldezo.driverApp.data.usecase.impl.LogoutUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final UseCaseModule module;

  private final Provider<LogoutUseCaseImpl> usecaseProvider;

  public UseCaseModule_ProvideLogoutUseCaseFactory(UseCaseModule module,
      Provider<LogoutUseCaseImpl> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideInstance(module, usecaseProvider);
  }

  public static LogoutUseCase provideInstance(UseCaseModule module,
      Provider<LogoutUseCaseImpl> usecaseProvider) {
    // Resolution is deferred to this call, so the factory can be built before the implementation's
    // own dependencies are available.
    return proxyProvideLogoutUseCase(module, usecaseProvider.get());
  }

  public static UseCaseModule_ProvideLogoutUseCaseFactory create(UseCaseModule module,
      Provider<LogoutUseCaseImpl> usecaseProvider) {
    return new UseCaseModule_ProvideLogoutUseCaseFactory(module, usecaseProvider);
  }

  public static LogoutUseCase proxyProvideLogoutUseCase(UseCaseModule instance,
      LogoutUseCaseImpl usecase) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLogoutUseCase(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
