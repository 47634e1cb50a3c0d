/*
 * Builds TransferPassViewModel instances from three providers: a TransferPassUseCase, a
 * CoroutineDispatcher and a SavedStateHandle. create stores the providers. Each get call asks
 * every provider for a value in that order and hands the values to newInstance, which calls the
 * constructor. The factory keeps no view model, so each get returns a new object.
 */
package com.eldezo.driverApp.home.transferpass;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.usecase.TransferPassUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferPassViewModel_Factory implements Factory<TransferPassViewModel> {
  private final Provider<TransferPassUseCase> transferPassUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private TransferPassViewModel_Factory(Provider<TransferPassUseCase> transferPassUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.transferPassUseCaseProvider = transferPassUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TransferPassViewModel get() {
    // Providers are read only here and not in create, so building the factory resolves no
    // dependency; every call reads all three again.
    return newInstance(transferPassUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static TransferPassViewModel_Factory create(
      Provider<TransferPassUseCase> transferPassUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransferPassViewModel_Factory(transferPassUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold the three values; it bypasses the providers and
   * constructs the view model directly.
   */
  public static TransferPassViewModel newInstance(TransferPassUseCase transferPassUseCase,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new TransferPassViewModel(transferPassUseCase, dispatcher, savedStateHandle);
  }
}
