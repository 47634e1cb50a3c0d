/*
 * Supplies BookParkingUseCaseUpdated instances from eight providers: authentication, user and
 * bookings dependencies, a UserDataUseCaseAuto, three strings and a coroutine dispatcher. create()
 * wraps the providers. get() resolves each of them on every call and forwards the values to
 * newInstance(), which calls the constructor with them in the same order.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.eldezo.driverApp.core.di.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BookParkingUseCaseUpdated_Factory implements Factory<BookParkingUseCaseUpdated> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<UserDataUseCaseAuto> userDataUseCaseAutoProvider;

  // appVersion, deviceManufacturer and deviceModel share the type Provider<String>, so the
  // compiler cannot catch two of them being swapped. Their order here, in get() and in
  // newInstance() must stay identical.
  private final Provider<String> appVersionProvider;

  private final Provider<String> deviceManufacturerProvider;

  private final Provider<String> deviceModelProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Stores the providers only; none is called until get().
  private BookParkingUseCaseUpdated_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<UserDataUseCaseAuto> userDataUseCaseAutoProvider,
      Provider<String> appVersionProvider, Provider<String> deviceManufacturerProvider,
      Provider<String> deviceModelProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.userDataUseCaseAutoProvider = userDataUseCaseAutoProvider;
    this.appVersionProvider = appVersionProvider;
    this.deviceManufacturerProvider = deviceManufacturerProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public BookParkingUseCaseUpdated get() {
    // Resolves all eight dependencies afresh on each call. A failing provider stops construction
    // before the use case exists.
    return newInstance(authenticationManagerProvider.get(), userRepositoryProvider.get(), bookingsRepositoryProvider.get(), userDataUseCaseAutoProvider.get(), appVersionProvider.get(), deviceManufacturerProvider.get(), deviceModelProvider.get(), defaultDispatcherProvider.get());
  }

  // Returns a new factory and does nothing else; the private constructor makes this the only way
  // to obtain one.
  public static BookParkingUseCaseUpdated_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<UserDataUseCaseAuto> userDataUseCaseAutoProvider,
      Provider<String> appVersionProvider, Provider<String> deviceManufacturerProvider,
      Provider<String> deviceModelProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new BookParkingUseCaseUpdated_Factory(authenticationManagerProvider, userRepositoryProvider, bookingsRepositoryProvider, userDataUseCaseAutoProvider, appVersionProvider, deviceManufacturerProvider, deviceModelProvider, defaultDispatcherProvider);
  }

  // Takes resolved values and builds the use case directly, with parameters in the same order
  // get() uses.
  public static BookParkingUseCaseUpdated newInstance(
      AuthenticationManager authenticationManager, UserRepository userRepository,
      BookingsRepository bookingsRepository, UserDataUseCaseAuto userDataUseCaseAuto,
      String appVersion, String deviceManufacturer, String deviceModel,
      CoroutineDispatcher defaultDispatcher) {
    return new BookParkingUseCaseUpdated(authenticationManager, userRepository, bookingsRepository, userDataUseCaseAuto, appVersion, deviceManufacturer, deviceModel, defaultDispatcher);
  }
}
