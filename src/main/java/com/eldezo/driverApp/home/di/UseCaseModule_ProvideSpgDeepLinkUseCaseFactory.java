/*
 * Supplies SpgDeepLinkUseCase by giving an SpgDeepLinkUseCaseImpl to UseCaseModule and returning
 * whatever the module maps it to. get calls provideInstance, which reads the implementation from
 * the provider and calls the proxy. The proxy invokes the module and turns a null result into a
 * NullPointerException. The module and provider references are fixed at construction.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.usecase.SpgDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.impl.SpgDeepLinkUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSpgDeepLinkUseCaseFactory implements
        Factory<SpgDeepLinkUseCase> {
  private final UseCaseModule module;

  private final Provider<SpgDeepLinkUseCaseImpl> useCaseProvider;

  public UseCaseModule_ProvideSpgDeepLinkUseCaseFactory(UseCaseModule module,
      Provider<SpgDeepLinkUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SpgDeepLinkUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SpgDeepLinkUseCase provideInstance(UseCaseModule module,
      Provider<SpgDeepLinkUseCaseImpl> useCaseProvider) {
    return proxyProvideSpgDeepLinkUseCase(module, useCaseProvider.get());
  }

  public static UseCaseModule_ProvideSpgDeepLinkUseCaseFactory create(UseCaseModule module,
      Provider<SpgDeepLinkUseCaseImpl> useCaseProvider) {
    return new UseCaseModule_ProvideSpgDeepLinkUseCaseFactory(module, useCaseProvider);
  }

  public static SpgDeepLinkUseCase proxyProvideSpgDeepLinkUseCase(UseCaseModule instance,
      SpgDeepLinkUseCaseImpl useCase) {
    // The message states the rule being kept: the module's provide method is not declared
    // nullable, so it must return a value.
    return Preconditions.checkNotNull(
        instance.provideSpgDeepLinkUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
