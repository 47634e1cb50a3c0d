/*
 * Builds ExtendBookingPresenter from a BookingsRepository and two strings, which are passed as
 * today and tomorrow. Each get() call reads all three providers and calls the constructor.
 * newExtendBookingPresenter takes ready values for callers that already hold them.
 */
package com.eldezo.driverApp.extend;

import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendBookingPresenter_Factory implements Factory<ExtendBookingPresenter> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Both string providers share the type Provider<String>. Only their position in the constructor
   * tells them apart.
   */
  private final Provider<String> todayProvider;

  /**
   * Swapping this with todayProvider would still compile but would hand the presenter the two
   * strings in reverse.
   */
  private final Provider<String> tomorrowProvider;

  public ExtendBookingPresenter_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<String> todayProvider, Provider<String> tomorrowProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
  }

  @Override
  public ExtendBookingPresenter get() {
    return provideInstance(bookingsRepositoryProvider, todayProvider, tomorrowProvider);
  }

  public static ExtendBookingPresenter provideInstance(
      Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    // Arguments go in the constructor's order: repository, today, tomorrow. Every call reads all
    // three providers afresh.
    return new ExtendBookingPresenter(bookingsRepositoryProvider.get(), todayProvider.get(), tomorrowProvider.get());
  }

  public static ExtendBookingPresenter_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    return new ExtendBookingPresenter_Factory(bookingsRepositoryProvider, todayProvider, tomorrowProvider);
  }

  /**
   * Builds the presenter directly from given values, without using any provider.
   */
  public static ExtendBookingPresenter newExtendBookingPresenter(
      BookingsRepository bookingsRepository, String today, String tomorrow) {
    return new ExtendBookingPresenter(bookingsRepository, today, tomorrow);
  }
}
