/*
 * Builds BookingDeepLinkUseCase objects for dependency injection from two providers, one for the
 * bookings repository and one for the authentication manager. The static create method stores the
 * providers, and each get call pulls a value from both and hands them to newInstance, which
 * constructs the use case. newInstance can also be called directly with dependencies that are
 * already resolved, skipping the providers.
 */
package com.eldezo.driverApp.deeplink.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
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
    "KotlinInternalInJava"
})
public final class BookingDeepLinkUseCase_Factory implements Factory<BookingDeepLinkUseCase> {
  // Stored as a provider so the repository is obtained only when get runs, not when the factory is
  // built.
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private BookingDeepLinkUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public BookingDeepLinkUseCase get() {
    // Both providers are queried on every call, in constructor argument order, and the result is
    // always a new use case object; whether the dependencies themselves are shared depends on the
    // providers.
    return newInstance(bookingsRepositoryProvider.get(), authenticationManagerProvider.get());
  }

  public static BookingDeepLinkUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new BookingDeepLinkUseCase_Factory(bookingsRepositoryProvider, authenticationManagerProvider);
  }

  public static BookingDeepLinkUseCase newInstance(BookingsRepository bookingsRepository,
      AuthenticationManager authenticationManager) {
    return new BookingDeepLinkUseCase(bookingsRepository, authenticationManager);
  }
}
