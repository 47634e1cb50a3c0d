/*
 * Builds GetQuoteAndPricingUseCase objects from a QuoteRepository provider: create stores the
 * provider, get() fetches a repository on each call, and newInstance passes it to the constructor,
 * so no instance is shared between calls.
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
public final class GetQuoteAndPricingUseCase_Factory implements Factory<GetQuoteAndPricingUseCase> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private GetQuoteAndPricingUseCase_Factory(Provider<QuoteRepository> quoteRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public GetQuoteAndPricingUseCase get() {
    return newInstance(quoteRepositoryProvider.get());
  }

  public static GetQuoteAndPricingUseCase_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider) {
    return new GetQuoteAndPricingUseCase_Factory(quoteRepositoryProvider);
  }

  /**
   * Static and provider-free, so code that already holds a QuoteRepository can build the use case
   * without a factory.
   */
  public static GetQuoteAndPricingUseCase newInstance(QuoteRepository quoteRepository) {
    return new GetQuoteAndPricingUseCase(quoteRepository);
  }
}
