/*
 * Builds DeleteAccountViewModel instances for Dagger from five providers covering user-data
 * deletion, logout, active and upcoming bookings, a coroutine dispatcher and a SavedStateHandle.
 * create() stores the providers, and get() takes one value from each and hands them to
 * newInstance(), which calls the view model's constructor. The argument order in get() and
 * newInstance() must match the constructor's parameter order, so a change to that constructor
 * needs matching changes in all three places.
 */
package com.eldezo.driverApp.profile.deleteaccount;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.usecase.DeleteUserDataUseCase;
import com.eldezo.driverApp.data.usecase.GetActiveAndUpcomingBookingsUseCase;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  /**
   * Providers are kept instead of instances so that each get() resolves its dependencies at call
   * time; the factory never caches a view model.
   */
  private final Provider<DeleteUserDataUseCase> deleteUserDataUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetActiveAndUpcomingBookingsUseCase> getActiveAndUpcomingBookingsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeleteAccountViewModel_Factory(
      Provider<DeleteUserDataUseCase> deleteUserDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetActiveAndUpcomingBookingsUseCase> getActiveAndUpcomingBookingsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deleteUserDataUseCaseProvider = deleteUserDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getActiveAndUpcomingBookingsUseCaseProvider = getActiveAndUpcomingBookingsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call constructs a new DeleteAccountViewModel, so two calls give two distinct objects
    // even when the providers return the same dependencies.
    return newInstance(deleteUserDataUseCaseProvider.get(), logoutUseCaseProvider.get(), getActiveAndUpcomingBookingsUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteUserDataUseCase> deleteUserDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetActiveAndUpcomingBookingsUseCase> getActiveAndUpcomingBookingsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeleteAccountViewModel_Factory(deleteUserDataUseCaseProvider, logoutUseCaseProvider, getActiveAndUpcomingBookingsUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds all five dependencies can build the view model without a
   * factory instance.
   */
  public static DeleteAccountViewModel newInstance(DeleteUserDataUseCase deleteUserDataUseCase,
      LogoutUseCase logoutUseCase,
      GetActiveAndUpcomingBookingsUseCase getActiveAndUpcomingBookingsUseCase,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new DeleteAccountViewModel(deleteUserDataUseCase, logoutUseCase, getActiveAndUpcomingBookingsUseCase, dispatcher, savedStateHandle);
  }
}
