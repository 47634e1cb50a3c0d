/*
 * Supplies BookParkingUseCase instances from nine providers: authentication, user and bookings
 * repositories, an AldabexManager, a UserDataUseCase, three strings and a FeatureFlagsProvider.
 * create() stores the providers, get() resolves each one per call, and newInstance() passes the
 * results to the constructor in a fixed order.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BookParkingUseCase_Factory implements Factory<BookParkingUseCase> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  // Three String providers of the same type follow one another. Only their position separates
  // appVersion, deviceManufacturer and deviceModel, so reordering them in one place but not the
  // others would pass the wrong value without any error.
  private final Provider<String> appVersionProvider;

  private final Provider<String> deviceManufacturerProvider;

  private final Provider<String> deviceModelProvider;

  // The field is itself a Provider wrapping a FeatureFlagsProvider. Calling get() on it yields the
  // FeatureFlagsProvider that newInstance() receives as its last argument.
  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  // Keeps all nine providers unread until get().
  private BookParkingUseCase_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider, Provider<String> appVersionProvider,
      Provider<String> deviceManufacturerProvider, Provider<String> deviceModelProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appVersionProvider = appVersionProvider;
    this.deviceManufacturerProvider = deviceManufacturerProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BookParkingUseCase get() {
    // Each call asks every provider again, in field order, and builds a new use case from the
    // results.
    return newInstance(authenticationManagerProvider.get(), userRepositoryProvider.get(), bookingsRepositoryProvider.get(), aldabexManagerProvider.get(), userDataUseCaseProvider.get(), appVersionProvider.get(), deviceManufacturerProvider.get(), deviceModelProvider.get(), featureFlagsProvider.get());
  }

  // The only public way to obtain this factory.
  public static BookParkingUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider, Provider<String> appVersionProvider,
      Provider<String> deviceManufacturerProvider, Provider<String> deviceModelProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new BookParkingUseCase_Factory(authenticationManagerProvider, userRepositoryProvider, bookingsRepositoryProvider, aldabexManagerProvider, userDataUseCaseProvider, appVersionProvider, deviceManufacturerProvider, deviceModelProvider, featureFlagsProvider);
  }

  // Builds the use case from values already resolved, bypassing the providers. Its parameter order
  // is the contract get() depends on.
  public static BookParkingUseCase newInstance(AuthenticationManager authenticationManager,
      UserRepository userRepository, BookingsRepository bookingsRepository,
      AldabexManager aldabexManager, UserDataUseCase userDataUseCase, String appVersion,
      String deviceManufacturer, String deviceModel, FeatureFlagsProvider featureFlagsProvider) {
    return new BookParkingUseCase(authenticationManager, userRepository, bookingsRepository, aldabexManager, userDataUseCase, appVersion, deviceManufacturer, deviceModel, featureFlagsProvider);
  }
}
