/*
 * Supplies the LoginUseCase binding. get() reads a LoginUseCaseImpl from the provider and gives it
 * to UseCaseModule.provideLoginUseCase, whose result must not be null.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.usecase.LoginUseCase;
import com.eldezo.driverApp.data.usecase.impl.LoginUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final UseCaseModule module;

  private final Provider<LoginUseCaseImpl> usecaseProvider;

  public UseCaseModule_ProvideLoginUseCaseFactory(UseCaseModule module,
      Provider<LoginUseCaseImpl> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideInstance(module, usecaseProvider);
  }

  public static LoginUseCase provideInstance(UseCaseModule module,
      Provider<LoginUseCaseImpl> usecaseProvider) {
    // The provider is queried every time get() runs. The factory keeps no instance itself.
    return proxyProvideLoginUseCase(module, usecaseProvider.get());
  }

  public static UseCaseModule_ProvideLoginUseCaseFactory create(UseCaseModule module,
      Provider<LoginUseCaseImpl> usecaseProvider) {
    return new UseCaseModule_ProvideLoginUseCaseFactory(module, usecaseProvider);
  }

  public static LoginUseCase proxyProvideLoginUseCase(UseCaseModule instance,
      LoginUseCaseImpl usecase) {
    // Preconditions.checkNotNull makes a null result from the module method throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginUseCase(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
