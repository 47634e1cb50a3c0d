/*
 * Builds ReceiptViewModel instances from a bookings repository provider and a SavedStateHandle
 * provider. get resolves both providers on every call and passes them to newInstance, which calls
 * the constructor directly. Each call therefore yields a new view model, and newInstance can also
 * be used on its own with dependencies that are already resolved.
 */
package com.eldezo.driverApp.home.receipt;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // This provider is resolved on each get call, so every view model receives whatever handle the
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public ReceiptViewModel get() {
    return newInstance(bookingsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  private ReceiptViewModel_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Stores both providers without resolving them; the argument order must match the private
  // constructor's.
  public static ReceiptViewModel_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReceiptViewModel_Factory(bookingsRepositoryProvider, savedStateHandleProvider);
  }

  public static ReceiptViewModel newInstance(BookingsRepository bookingsRepository,
      SavedStateHandle savedStateHandle) {
    return new ReceiptViewModel(bookingsRepository, savedStateHandle);
  }
}
