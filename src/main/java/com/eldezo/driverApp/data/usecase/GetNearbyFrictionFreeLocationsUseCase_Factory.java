/*
 * Builds GetNearbyFrictionFreeLocationsUseCase objects from four providers: a locations
 * repository, a user repository, an authentication manager and a coroutine dispatcher. create only
 * stores them, so nothing is resolved until get(), which asks each provider once per call and
 * passes the four results to newInstance. newInstance calls the constructor directly and can be
 * used alone when all four values are already built.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.LocationsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNearbyFrictionFreeLocationsUseCase_Factory implements Factory<GetNearbyFrictionFreeLocationsUseCase> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * The qualifier metadata is empty, so this is an unqualified CoroutineDispatcher binding, unlike
   * the IoDispatcher-qualified one in ExtendOslTicketUseCase_Factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetNearbyFrictionFreeLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetNearbyFrictionFreeLocationsUseCase get() {
    // Arguments evaluate left to right, matching the constructor's order; all four parameter types
    // differ, so swapping any two arguments would not compile, and the order is fixed by the
    // types.
    return newInstance(locationsRepositoryProvider.get(), userRepositoryProvider.get(), authenticationManagerProvider.get(), dispatcherProvider.get());
  }

  public static GetNearbyFrictionFreeLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNearbyFrictionFreeLocationsUseCase_Factory(locationsRepositoryProvider, userRepositoryProvider, authenticationManagerProvider, dispatcherProvider);
  }

  public static GetNearbyFrictionFreeLocationsUseCase newInstance(
      LocationsRepository locationsRepository, UserRepository userRepository,
      AuthenticationManager authenticationManager, CoroutineDispatcher dispatcher) {
    return new GetNearbyFrictionFreeLocationsUseCase(locationsRepository, userRepository, authenticationManager, dispatcher);
  }
}
