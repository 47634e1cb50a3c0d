/*
 * Builds SelectAnotherTimePresenter objects from a bookings repository and two strings. get
 * delegates to provideInstance, which reads each of the three providers once and passes the values
 * to the presenter constructor. create wraps the providers in a factory, and
 * newSelectAnotherTimePresenter builds a presenter from values already in hand.
 */
package com.eldezo.driverApp.extend.selectanothertime;

import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAnotherTimePresenter_Factory implements Factory<SelectAnotherTimePresenter> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<String> todayProvider;

  private final Provider<String> tomorrowProvider;

  public SelectAnotherTimePresenter_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<String> todayProvider, Provider<String> tomorrowProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
  }

  @Override
  public SelectAnotherTimePresenter get() {
    return provideInstance(bookingsRepositoryProvider, todayProvider, tomorrowProvider);
  }

  public static SelectAnotherTimePresenter provideInstance(
      Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    // Both strings are of type String, so the compiler will not catch today and tomorrow being
    // swapped here; their order must match the presenter constructor's parameters. A new presenter
    // is built on every call.
    return new SelectAnotherTimePresenter(bookingsRepositoryProvider.get(), todayProvider.get(), tomorrowProvider.get());
  }

  public static SelectAnotherTimePresenter_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    return new SelectAnotherTimePresenter_Factory(bookingsRepositoryProvider, todayProvider, tomorrowProvider);
  }

  public static SelectAnotherTimePresenter newSelectAnotherTimePresenter(
      BookingsRepository bookingsRepository, String today, String tomorrow) {
    return new SelectAnotherTimePresenter(bookingsRepository, today, tomorrow);
  }
}
