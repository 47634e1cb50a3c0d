/*
 * Builds GetQuoteAndPricingUseCaseUpdated objects from a QuoteRepository provider; it takes the
 * same single dependency as GetQuoteAndPricingUseCase_Factory but produces the other use case
 * type. get() fetches a repository per call and hands it to newInstance, which calls the
 * constructor.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetQuoteAndPricingUseCaseUpdated_Factory implements Factory<GetQuoteAndPricingUseCaseUpdated> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private GetQuoteAndPricingUseCaseUpdated_Factory(Provider<QuoteRepository> quoteRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public GetQuoteAndPricingUseCaseUpdated get() {
    // Nothing is cached, so two get() calls return two separate use cases.
    return newInstance(quoteRepositoryProvider.get());
  }

  public static GetQuoteAndPricingUseCaseUpdated_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider) {
    return new GetQuoteAndPricingUseCaseUpdated_Factory(quoteRepositoryProvider);
  }

  public static GetQuoteAndPricingUseCaseUpdated newInstance(QuoteRepository quoteRepository) {
    return new GetQuoteAndPricingUseCaseUpdated(quoteRepository);
  }
}
