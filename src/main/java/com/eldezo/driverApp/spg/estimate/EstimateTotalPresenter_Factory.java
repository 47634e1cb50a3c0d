/*
 * Builds EstimateTotalPresenter instances for Dagger from three providers: a QuoteRepository and
 * two Strings for today and tomorrow. get and provideInstance resolve every provider anew on each
 * call, while newEstimateTotalPresenter takes ready values and skips providers entirely.
 */
package com.eldezo.driverApp.spg.estimate;

import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimateTotalPresenter_Factory implements Factory<EstimateTotalPresenter> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  /**
   * today and tomorrow share the type String, so only their position in the constructor call keeps
   * them apart.
   */
  private final Provider<String> todayProvider;

  private final Provider<String> tomorrowProvider;

  public EstimateTotalPresenter_Factory(Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<String> todayProvider, Provider<String> tomorrowProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
  }

  @Override
  public EstimateTotalPresenter get() {
    return provideInstance(quoteRepositoryProvider, todayProvider, tomorrowProvider);
  }

  public static EstimateTotalPresenter provideInstance(
      Provider<QuoteRepository> quoteRepositoryProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    // Arguments go in the order repository, today, tomorrow; swapping the two String providers
    // still compiles but hands the presenter each other's value.
    return new EstimateTotalPresenter(quoteRepositoryProvider.get(), todayProvider.get(), tomorrowProvider.get());
  }

  public static EstimateTotalPresenter_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    return new EstimateTotalPresenter_Factory(quoteRepositoryProvider, todayProvider, tomorrowProvider);
  }

  public static EstimateTotalPresenter newEstimateTotalPresenter(QuoteRepository quoteRepository,
      String today, String tomorrow) {
    return new EstimateTotalPresenter(quoteRepository, today, tomorrow);
  }
}
