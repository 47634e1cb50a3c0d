/*
 * Builds a ParkingPassPresenter from five dependencies held as Providers: the bookings repository
 * and the authentication, toggle, configuration and general preference managers. The instance
 * method get forwards the stored providers to the static provideInstance, which resolves each one
 * and calls the constructor. create wraps providers in a new factory, and newParkingPassPresenter
 * takes dependencies that are already resolved. No presenter is cached, so each get builds a new
 * one.
 */
package com.eldezo.driverApp.parkingpass;

import com.eldezo.driverApp.data.GeneralPreferenceManager;
import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingPassPresenter_Factory implements Factory<ParkingPassPresenter> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ToggleManager> toggleManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public ParkingPassPresenter_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ToggleManager> toggleManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.toggleManagerProvider = toggleManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
  }

  @Override
  public ParkingPassPresenter get() {
    return provideInstance(bookingsRepositoryProvider, authenticationManagerProvider, toggleManagerProvider, configurationManagerProvider, generalPreferenceManagerProvider);
  }

  public static ParkingPassPresenter provideInstance(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ToggleManager> toggleManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider) {
    // Each provider's get runs once per presenter, in the order of the constructor's parameters.
    // Whether presenters share dependencies is decided by those providers, not here.
    return new ParkingPassPresenter(bookingsRepositoryProvider.get(), authenticationManagerProvider.get(), toggleManagerProvider.get(), configurationManagerProvider.get(), generalPreferenceManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the stateless factories that share one static
   * instance.
   */
  public static ParkingPassPresenter_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ToggleManager> toggleManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider) {
    return new ParkingPassPresenter_Factory(bookingsRepositoryProvider, authenticationManagerProvider, toggleManagerProvider, configurationManagerProvider, generalPreferenceManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold the five resolved dependencies. It builds
   * the presenter just as provideInstance does after resolving them.
   */
  public static ParkingPassPresenter newParkingPassPresenter(BookingsRepository bookingsRepository,
      AuthenticationManager authenticationManager, ToggleManager toggleManager,
      ConfigurationManager configurationManager,
      GeneralPreferenceManager generalPreferenceManager) {
    return new ParkingPassPresenter(bookingsRepository, authenticationManager, toggleManager, configurationManager, generalPreferenceManager);
  }
}
