/*
 * Builds QuoteLoadingViewModel instances for Dagger. create wraps a provider of
 * GetQuoteAndPricingUseCase. Each get call asks that provider for a use case and passes it to
 * newInstance, which calls the constructor.
 */
package com.eldezo.driverApp.checkout.loader;

import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteLoadingViewModel_Factory implements Factory<QuoteLoadingViewModel> {
  /**
   * A provider is held rather than a resolved use case. Each get call fetches the dependency at
   * creation time, so the provider's own scoping decides whether instances are shared.
   */
  private final Provider<GetQuoteAndPricingUseCase> getQuoteAndPricingUseCaseProvider;

  private QuoteLoadingViewModel_Factory(
      Provider<GetQuoteAndPricingUseCase> getQuoteAndPricingUseCaseProvider) {
    this.getQuoteAndPricingUseCaseProvider = getQuoteAndPricingUseCaseProvider;
  }

  @Override
  public QuoteLoadingViewModel get() {
    return newInstance(getQuoteAndPricingUseCaseProvider.get());
  }

  public static QuoteLoadingViewModel_Factory create(
      Provider<GetQuoteAndPricingUseCase> getQuoteAndPricingUseCaseProvider) {
    return new QuoteLoadingViewModel_Factory(getQuoteAndPricingUseCaseProvider);
  }

  public static QuoteLoadingViewModel newInstance(
      GetQuoteAndPricingUseCase getQuoteAndPricingUseCase) {
    return new QuoteLoadingViewModel(getQuoteAndPricingUseCase);
  }
}
