/*
 * Builds LoadingViewModel instances for Dagger. The factory keeps one Provider per constructor
 * argument, and each get() resolves all four and hands them, in constructor order, to the static
 * newInstance. The constructor is private, so create() is the only way to obtain a factory.
 */
package com.eldezo.driverApp.frictionfree.loader;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.usecase.GetLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  /**
   * The fields keep providers rather than values, so each get() resolves dependencies anew, as far
   * as each provider's binding allows.
   */
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private LoadingViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Arguments resolve left to right: the tickets repository, then the location use case, then
    // the dispatcher, then the saved-state handle.
    return newInstance(ticketsRepositoryProvider.get(), getLocationUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoadingViewModel_Factory(ticketsRepositoryProvider, getLocationUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  public static LoadingViewModel newInstance(TicketsRepository ticketsRepository,
      GetLocationUseCase getLocationUseCase, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    // The argument order must follow the LoadingViewModel constructor. Changing a dependency there
    // means updating this call, get(), create() and the fields together.
    return new LoadingViewModel(ticketsRepository, getLocationUseCase, dispatcher, savedStateHandle);
  }
}
