/*
 * Builds LoadAppStartUpDataUseCase objects for Dagger from five providers: authentication manager,
 * user data use case, bookings repository, AbTestRepository and ticket notification manager.
 * create keeps the providers in fields. get resolves all five and hands the values to newInstance,
 * which calls the constructor. Nothing is cached here, so each get yields a new use case, while
 * whether its dependencies are shared depends on their own providers.
 */
package com.eldezo.driverApp.core.data.usecase;

import com.eldezo.driverApp.baseapp.abtest.AbTestRepository;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.TicketNotificationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.usecase.UserDataUseCase;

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
public final class LoadAppStartUpDataUseCase_Factory implements Factory<LoadAppStartUpDataUseCase> {
  // The five provider fields follow the constructor's parameter order, and create, get and
  // newInstance all pass arguments in that same order.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AbTestRepository> abTestRepositoryProvider;

  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  private LoadAppStartUpDataUseCase_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
  }

  @Override
  public LoadAppStartUpDataUseCase get() {
    // Providers are resolved left to right in parameter order. If an earlier provider throws, the
    // later ones are never called and no use case is built.
    return newInstance(authenticationManagerProvider.get(), userDataUseCaseProvider.get(), bookingsRepositoryProvider.get(), abTestRepositoryProvider.get(), ticketNotificationManagerProvider.get());
  }

  public static LoadAppStartUpDataUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider) {
    return new LoadAppStartUpDataUseCase_Factory(authenticationManagerProvider, userDataUseCaseProvider, bookingsRepositoryProvider, abTestRepositoryProvider, ticketNotificationManagerProvider);
  }

  // Calls the constructor directly with ready values, for code that already holds all five
  // dependencies and needs no providers.
  public static LoadAppStartUpDataUseCase newInstance(
      AuthenticationManager authenticationManager, UserDataUseCase userDataUseCase,
      BookingsRepository bookingsRepository, AbTestRepository abTestRepository,
      TicketNotificationManager ticketNotificationManager) {
    return new LoadAppStartUpDataUseCase(authenticationManager, userDataUseCase, bookingsRepository, abTestRepository, ticketNotificationManager);
  }
}
