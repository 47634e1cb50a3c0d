/*
 * Supplies the DeepLinkUseCase binding. Each get() call runs provideInstance, which takes a
 * DeepLinkUseCaseImpl from the provider and passes it to UseCaseModule.provideDeepLinkUseCase. The
 * module's return value is checked for null before it is handed out.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.usecase.DeepLinkUseCase;
import com.eldezo.driverApp.data.usecase.impl.DeepLinkUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeepLinkUseCaseFactory implements Factory<DeepLinkUseCase> {
  private final UseCaseModule module;

  private final Provider<DeepLinkUseCaseImpl> usecaseProvider;

  public UseCaseModule_ProvideDeepLinkUseCaseFactory(UseCaseModule module,
      Provider<DeepLinkUseCaseImpl> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    return provideInstance(module, usecaseProvider);
  }

  public static DeepLinkUseCase provideInstance(UseCaseModule module,
      Provider<DeepLinkUseCaseImpl> usecaseProvider) {
    // The provider is read on each call rather than at construction, so the instance handed over
    // depends on how that provider is scoped.
    return proxyProvideDeepLinkUseCase(module, usecaseProvider.get());
  }

  public static UseCaseModule_ProvideDeepLinkUseCaseFactory create(UseCaseModule module,
      Provider<DeepLinkUseCaseImpl> usecaseProvider) {
    return new UseCaseModule_ProvideDeepLinkUseCaseFactory(module, usecaseProvider);
  }

  public static DeepLinkUseCase proxyProvideDeepLinkUseCase(UseCaseModule instance,
      DeepLinkUseCaseImpl usecase) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null use case is never returned.
    return Preconditions.checkNotNull(instance.provideDeepLinkUseCase(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
