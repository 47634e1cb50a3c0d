/*
 * Hands out ParkingListItemsUseCase by passing a ParkingListItemsUseCaseImpl from its provider to
 * UseCaseModule. get forwards the stored module and provider to provideInstance, which resolves
 * the implementation and calls the proxy. The proxy runs the module's
 * provideParkingListItemsUseCase and throws a NullPointerException with a fixed message if that
 * returns null. The two fields are final and are set only through the constructor, which create
 * also uses.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.usecase.ParkingListItemsUseCase;
import com.eldezo.driverApp.home.usecase.impl.ParkingListItemsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideParkingListItemsUseCaseFactory implements
    Factory<ParkingListItemsUseCase> {
  private final UseCaseModule module;

  private final Provider<ParkingListItemsUseCaseImpl> useCaseProvider;

  public UseCaseModule_ProvideParkingListItemsUseCaseFactory(UseCaseModule module,
      Provider<ParkingListItemsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParkingListItemsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  /**
   * Static, so the same resolution can run from a module and a provider without building a factory
   * object.
   */
  public static ParkingListItemsUseCase provideInstance(UseCaseModule module,
      Provider<ParkingListItemsUseCaseImpl> useCaseProvider) {
    return proxyProvideParkingListItemsUseCase(module, useCaseProvider.get());
  }

  public static UseCaseModule_ProvideParkingListItemsUseCaseFactory create(UseCaseModule module,
      Provider<ParkingListItemsUseCaseImpl> useCaseProvider) {
    return new UseCaseModule_ProvideParkingListItemsUseCaseFactory(module, useCaseProvider);
  }

  public static ParkingListItemsUseCase proxyProvideParkingListItemsUseCase(UseCaseModule instance,
      ParkingListItemsUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideParkingListItemsUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
