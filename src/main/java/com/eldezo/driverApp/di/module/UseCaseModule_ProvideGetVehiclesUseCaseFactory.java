/*
 * Supplies the GetVehiclesUseCase binding from a module and a Provider of GetVehiclesUseCaseImpl.
 * A get() call goes through provideInstance and then proxyProvideGetVehiclesUseCase. That last
 * method lets UseCaseModule choose what to return for the implementation and rejects null.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase;
import com.eldezo.driverApp.data.usecase.impl.GetVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetVehiclesUseCaseFactory implements Factory<GetVehiclesUseCase> {
  private final UseCaseModule module;

  private final Provider<GetVehiclesUseCaseImpl> usecaseProvider;

  public UseCaseModule_ProvideGetVehiclesUseCaseFactory(UseCaseModule module,
      Provider<GetVehiclesUseCaseImpl> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public GetVehiclesUseCase get() {
    return provideInstance(module, usecaseProvider);
  }

  public static GetVehiclesUseCase provideInstance(UseCaseModule module,
      Provider<GetVehiclesUseCaseImpl> usecaseProvider) {
    // The implementation is fetched only when an instance is requested. Its scope, not this
    // factory, decides whether repeated calls share one object.
    return proxyProvideGetVehiclesUseCase(module, usecaseProvider.get());
  }

  public static UseCaseModule_ProvideGetVehiclesUseCaseFactory create(UseCaseModule module,
      Provider<GetVehiclesUseCaseImpl> usecaseProvider) {
    return new UseCaseModule_ProvideGetVehiclesUseCaseFactory(module, usecaseProvider);
  }

  public static GetVehiclesUseCase proxyProvideGetVehiclesUseCase(UseCaseModule instance,
      GetVehiclesUseCaseImpl usecase) {
    // A null result from provideGetVehiclesUseCase becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideGetVehiclesUseCase(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
