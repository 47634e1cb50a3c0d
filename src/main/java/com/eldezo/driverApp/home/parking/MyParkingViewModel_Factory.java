/*
 * Builds MyParkingViewModel instances for Dagger from eight dependency providers. create stores
 * the providers once. Each get call then asks every provider for a value and passes them, in a
 * fixed order, to newInstance, which calls the view model's constructor directly. newInstance can
 * also be called on its own with dependencies that are already resolved, bypassing the providers.
 * The factory caches nothing, so whether two view models share a dependency depends only on how
 * that dependency's provider is scoped.
 */
package com.eldezo.driverApp.home.parking;

import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.impl.ParkingListItemsUseCase;
import com.eldezo.driverApp.data.usecase.LoginWithGoogleUseCase;
import com.eldezo.driverApp.data.usecase.RefreshTicketsAndBookingsUseCase;
import com.eldezo.driverApp.data.usecase.TransferPassUseCase;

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
public final class MyParkingViewModel_Factory implements Factory<MyParkingViewModel> {
  // Each of the eight provider fields is set once by the constructor and read on every get call;
  // they are final, so the factory holds no other state.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<TransferPassUseCase> transferPassUseCaseProvider;

  private final Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider;

  private final Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  // Resolves all eight providers left to right, in the order of MyParkingViewModel's constructor
  // parameters, then delegates to newInstance. Each call yields a new view model. A provider that
  // throws ends the call before any view model is built.
  @Override
  public MyParkingViewModel get() {
    return newInstance(authenticationManagerProvider.get(), loginWithGoogleUseCaseProvider.get(), bookingsRepositoryProvider.get(), transferPassUseCaseProvider.get(), parkingListItemsUseCaseProvider.get(), refreshTicketsAndBookingsUseCaseProvider.get(), staticFeatureFlagsProvider.get(), featureFlagsProvider.get());
  }

  // Private, so instances come only from create; it stores the providers and resolves none of
  // them, so building the factory does not touch the dependencies.
  private MyParkingViewModel_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<TransferPassUseCase> transferPassUseCaseProvider,
      Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider,
      Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.loginWithGoogleUseCaseProvider = loginWithGoogleUseCaseProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.transferPassUseCaseProvider = transferPassUseCaseProvider;
    this.parkingListItemsUseCaseProvider = parkingListItemsUseCaseProvider;
    this.refreshTicketsAndBookingsUseCaseProvider = refreshTicketsAndBookingsUseCaseProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  // Static wiring point. All eight arguments are passed positionally, so their order must match
  // the constructor's parameter order exactly.
  public static MyParkingViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<TransferPassUseCase> transferPassUseCaseProvider,
      Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider,
      Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new MyParkingViewModel_Factory(authenticationManagerProvider, loginWithGoogleUseCaseProvider, bookingsRepositoryProvider, transferPassUseCaseProvider, parkingListItemsUseCaseProvider, refreshTicketsAndBookingsUseCaseProvider, staticFeatureFlagsProvider, featureFlagsProvider);
  }

  // Calls the constructor with already resolved dependencies; the argument order mirrors
  // MyParkingViewModel's constructor, so a change to that constructor's parameters must be
  // reflected here.
  public static MyParkingViewModel newInstance(AuthenticationManager authenticationManager,
      LoginWithGoogleUseCase loginWithGoogleUseCase, BookingsRepository bookingsRepository,
      TransferPassUseCase transferPassUseCase, ParkingListItemsUseCase parkingListItemsUseCase,
      RefreshTicketsAndBookingsUseCase refreshTicketsAndBookingsUseCase,
      StaticFeatureFlags staticFeatureFlags, FeatureFlagsProvider featureFlagsProvider) {
    return new MyParkingViewModel(authenticationManager, loginWithGoogleUseCase, bookingsRepository, transferPassUseCase, parkingListItemsUseCase, refreshTicketsAndBookingsUseCase, staticFeatureFlags, featureFlagsProvider);
  }
}
