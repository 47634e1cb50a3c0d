/*
 * Binds EventDeepLinkUseCaseImpl to the EventDeepLinkUseCase interface via UseCaseModule. The path
 * runs from get to provideInstance, then to proxyProvideEventDeepLinkUseCase, then to the module
 * method. The implementation is fetched from the provider in the middle step. The module must not
 * return null, since the proxy checks for it.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.usecase.EventDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.impl.EventDeepLinkUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEventDeepLinkUseCaseFactory implements
        Factory<EventDeepLinkUseCase> {
  private final UseCaseModule module;

  private final Provider<EventDeepLinkUseCaseImpl> useCaseProvider;

  public UseCaseModule_ProvideEventDeepLinkUseCaseFactory(UseCaseModule module,
      Provider<EventDeepLinkUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EventDeepLinkUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static EventDeepLinkUseCase provideInstance(UseCaseModule module,
      Provider<EventDeepLinkUseCaseImpl> useCaseProvider) {
    return proxyProvideEventDeepLinkUseCase(module, useCaseProvider.get());
  }

  public static UseCaseModule_ProvideEventDeepLinkUseCaseFactory create(UseCaseModule module,
      Provider<EventDeepLinkUseCaseImpl> useCaseProvider) {
    return new UseCaseModule_ProvideEventDeepLinkUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Takes an already built implementation, so a caller that holds one can invoke the module
   * mapping without a Provider and still gets the same null check.
   */
  public static EventDeepLinkUseCase proxyProvideEventDeepLinkUseCase(UseCaseModule instance,
      EventDeepLinkUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideEventDeepLinkUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
