/*
 * Supplies BleOpenGateUseCase instances whose only dependency is a BookingsRepository. get()
 * resolves that repository from its provider and hands it to newInstance(), which calls the
 * constructor.
 */
package com.eldezo.driverApp.data.usecase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BleOpenGateUseCase_Factory implements Factory<BleOpenGateUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private BleOpenGateUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public BleOpenGateUseCase get() {
    // Fetches the repository at each get() call, not when the factory is created.
    return newInstance(bookingsRepositoryProvider.get());
  }

  // The only way to obtain the factory, since its constructor is private.
  public static BleOpenGateUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new BleOpenGateUseCase_Factory(bookingsRepositoryProvider);
  }

  public static BleOpenGateUseCase newInstance(BookingsRepository bookingsRepository) {
    return new BleOpenGateUseCase(bookingsRepository);
  }
}
