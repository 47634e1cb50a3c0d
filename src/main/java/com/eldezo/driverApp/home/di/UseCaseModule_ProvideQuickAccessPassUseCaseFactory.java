/*
 * Produces QuickAccessPassUseCase from QuickAccessPassUseCaseImpl through UseCaseModule's provide
 * method. Each get asks the provider for the implementation, passes it to the module, and checks
 * the returned value for null before returning it. This class keeps no result between calls, so
 * any reuse of instances comes from the provider or the module.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.usecase.QuickAccessPassUseCase;
import com.eldezo.driverApp.home.usecase.impl.QuickAccessPassUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideQuickAccessPassUseCaseFactory implements
    Factory<QuickAccessPassUseCase> {
  private final UseCaseModule module;

  private final Provider<QuickAccessPassUseCaseImpl> useCaseProvider;

  public UseCaseModule_ProvideQuickAccessPassUseCaseFactory(UseCaseModule module,
      Provider<QuickAccessPassUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QuickAccessPassUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static QuickAccessPassUseCase provideInstance(UseCaseModule module,
      Provider<QuickAccessPassUseCaseImpl> useCaseProvider) {
    return proxyProvideQuickAccessPassUseCase(module, useCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor; it wraps the module and provider in a new factory each
   * time it is called.
   */
  public static UseCaseModule_ProvideQuickAccessPassUseCaseFactory create(UseCaseModule module,
      Provider<QuickAccessPassUseCaseImpl> useCaseProvider) {
    return new UseCaseModule_ProvideQuickAccessPassUseCaseFactory(module, useCaseProvider);
  }

  public static QuickAccessPassUseCase proxyProvideQuickAccessPassUseCase(UseCaseModule instance,
      QuickAccessPassUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideQuickAccessPassUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
