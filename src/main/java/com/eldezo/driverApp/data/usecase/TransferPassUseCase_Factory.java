/*
 * Creates TransferPassUseCase objects from a bookings repository and a coroutine dispatcher. get
 * resolves both providers and hands the results to newInstance.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records IoDispatcher as the qualifier Dagger found on the use case's constructor parameters. The
 * wiring must honour it when it supplies the providers to create.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferPassUseCase_Factory implements Factory<TransferPassUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TransferPassUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TransferPassUseCase get() {
    // The bookings repository is fetched before the dispatcher, and each call yields a fresh
    // TransferPassUseCase.
    return newInstance(bookingsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TransferPassUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TransferPassUseCase_Factory(bookingsRepositoryProvider, ioDispatcherProvider);
  }

  // Usable without providers when both dependencies are already built.
  public static TransferPassUseCase newInstance(BookingsRepository bookingsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new TransferPassUseCase(bookingsRepository, ioDispatcher);
  }
}
