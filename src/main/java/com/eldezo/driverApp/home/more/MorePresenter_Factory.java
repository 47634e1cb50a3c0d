/*
 * Builds MorePresenter objects for Dagger from five dependency Providers: a login use case, an
 * authentication manager, the tickets and bookings repositories, and a toggle manager. The
 * instance get() delegates to the static provideInstance, which pulls one value from each provider
 * and passes them to the constructor. create wraps the providers in a new factory, and
 * newMorePresenter takes values that are already resolved. Every path must keep the MorePresenter
 * constructor's argument order.
 */
package com.eldezo.driverApp.home.more;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.usecase.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  /**
   * The providers are stored unresolved, so their values are fetched each time a presenter is
   * built, not when the factory is constructed.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<ToggleManager> toggleManagerProvider;

  public MorePresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.toggleManagerProvider = toggleManagerProvider;
  }

  @Override
  public MorePresenter get() {
    // Each get() builds a new MorePresenter; the factory itself caches nothing.
    return provideInstance(
        loginUseCaseProvider,
        authenticationManagerProvider,
        ticketsRepositoryProvider,
        bookingsRepositoryProvider,
        toggleManagerProvider);
  }

  public static MorePresenter provideInstance(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in this order, login use
    // case first and toggle manager last.
    return new MorePresenter(
        loginUseCaseProvider.get(),
        authenticationManagerProvider.get(),
        ticketsRepositoryProvider.get(),
        bookingsRepositoryProvider.get(),
        toggleManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it stores the providers without
   * resolving any of them.
   */
  public static MorePresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    return new MorePresenter_Factory(
        loginUseCaseProvider,
        authenticationManagerProvider,
        ticketsRepositoryProvider,
        bookingsRepositoryProvider,
        toggleManagerProvider);
  }

  /**
   * For callers that already hold all five dependencies; no provider is touched here.
   */
  public static MorePresenter newMorePresenter(
      LoginUseCase loginUseCase,
      AuthenticationManager authenticationManager,
      TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository,
      ToggleManager toggleManager) {
    return new MorePresenter(
        loginUseCase,
        authenticationManager,
        ticketsRepository,
        bookingsRepository,
        toggleManager);
  }
}
