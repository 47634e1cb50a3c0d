/*
 * Builds MyParkingPresenter objects for Dagger from six providers: an authentication manager, the
 * user, bookings and tickets repositories, a parking list use case and a toggle manager. get()
 * passes the stored providers to the static provideInstance, which resolves each one and calls the
 * constructor. create wraps the providers in a new factory, and newMyParkingPresenter accepts
 * values that are already resolved. All three paths must list the arguments in the
 * MyParkingPresenter constructor's order.
 */
package com.eldezo.driverApp.home.parking;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.home.usecase.ParkingListItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyParkingPresenter_Factory implements Factory<MyParkingPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the BookingsRepository, which goes third into the presenter constructor, after the
   * user repository.
   */
  private final Provider<BookingsRepository> repositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  /**
   * ParkingListItemsUseCase comes from the home.usecase package, while the other five dependencies
   * come from the data packages.
   */
  private final Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider;

  private final Provider<ToggleManager> toggleManagerProvider;

  public MyParkingPresenter_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> repositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.parkingListItemsUseCaseProvider = parkingListItemsUseCaseProvider;
    this.toggleManagerProvider = toggleManagerProvider;
  }

  @Override
  public MyParkingPresenter get() {
    // Each get() builds a new presenter with freshly resolved dependencies; the factory keeps no
    // instance.
    return provideInstance(authenticationManagerProvider, userRepositoryProvider, repositoryProvider, ticketsRepositoryProvider, parkingListItemsUseCaseProvider, toggleManagerProvider);
  }

  public static MyParkingPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> repositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    // The providers are resolved left to right here, when a presenter is built, not when the
    // factory is created.
    return new MyParkingPresenter(authenticationManagerProvider.get(), userRepositoryProvider.get(), repositoryProvider.get(), ticketsRepositoryProvider.get(), parkingListItemsUseCaseProvider.get(), toggleManagerProvider.get());
  }

  /**
   * Stores the six providers without resolving any of them, just as the public constructor does.
   */
  public static MyParkingPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BookingsRepository> repositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ParkingListItemsUseCase> parkingListItemsUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    return new MyParkingPresenter_Factory(authenticationManagerProvider, userRepositoryProvider, repositoryProvider, ticketsRepositoryProvider, parkingListItemsUseCaseProvider, toggleManagerProvider);
  }

  /**
   * Skips the providers and builds a presenter straight from six resolved values, given in
   * constructor order.
   */
  public static MyParkingPresenter newMyParkingPresenter(
      AuthenticationManager authenticationManager,
      UserRepository userRepository, BookingsRepository repository,
      TicketsRepository ticketsRepository, ParkingListItemsUseCase parkingListItemsUseCase,
      ToggleManager toggleManager) {
    return new MyParkingPresenter(authenticationManager, userRepository, repository, ticketsRepository, parkingListItemsUseCase, toggleManager);
  }
}
