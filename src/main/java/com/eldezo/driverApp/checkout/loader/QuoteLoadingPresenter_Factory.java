/*
 * Builds QuoteLoadingPresenter objects from a QuoteRepository: get and provideInstance read the
 * repository from a Provider on each call and construct a new presenter, while
 * newQuoteLoadingPresenter takes an already obtained repository.
 */
package com.eldezo.driverApp.checkout.loader;

import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteLoadingPresenter_Factory implements Factory<QuoteLoadingPresenter> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  public QuoteLoadingPresenter_Factory(Provider<QuoteRepository> quoteRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public QuoteLoadingPresenter get() {
    return provideInstance(quoteRepositoryProvider);
  }

  public static QuoteLoadingPresenter provideInstance(
      Provider<QuoteRepository> quoteRepositoryProvider) {
    // No caching here: two get calls give two distinct presenters, each with whatever repository
    // the provider returns at that moment.
    return new QuoteLoadingPresenter(quoteRepositoryProvider.get());
  }

  public static QuoteLoadingPresenter_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider) {
    return new QuoteLoadingPresenter_Factory(quoteRepositoryProvider);
  }

  public static QuoteLoadingPresenter newQuoteLoadingPresenter(QuoteRepository quoteRepository) {
    return new QuoteLoadingPresenter(quoteRepository);
  }
}
