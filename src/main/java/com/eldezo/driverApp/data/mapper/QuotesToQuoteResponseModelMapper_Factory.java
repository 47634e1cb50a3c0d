/*
 * Builds QuotesToQuoteResponseModelMapper objects from a quote mapper and a request-id mapper,
 * each drawn from its own stored provider. create() keeps both providers in a new factory. Each
 * get() calls both providers, in field order, and passes the results to newInstance() in the
 * constructor's parameter order.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuotesToQuoteResponseModelMapper_Factory implements Factory<QuotesToQuoteResponseModelMapper> {
  /**
   * First constructor argument. It is the same mapper type used by the curated-quotes mapper.
   */
  private final Provider<QuoteToQuoteModelMapper> quotesMapperProvider;

  /**
   * Second constructor argument. The quote mapper also takes this type as its own dependency.
   */
  private final Provider<HeadersToRequestIdMapper> requestIdMapperProvider;

  @Override
  public QuotesToQuoteResponseModelMapper get() {
    // The quote provider is asked first and the request-id provider second, following
    // left-to-right argument evaluation.
    return newInstance(quotesMapperProvider.get(), requestIdMapperProvider.get());
  }

  private QuotesToQuoteResponseModelMapper_Factory(
      Provider<QuoteToQuoteModelMapper> quotesMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider) {
    this.quotesMapperProvider = quotesMapperProvider;
    this.requestIdMapperProvider = requestIdMapperProvider;
  }

  public static QuotesToQuoteResponseModelMapper_Factory create(
      Provider<QuoteToQuoteModelMapper> quotesMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider) {
    return new QuotesToQuoteResponseModelMapper_Factory(quotesMapperProvider, requestIdMapperProvider);
  }

  public static QuotesToQuoteResponseModelMapper newInstance(QuoteToQuoteModelMapper quotesMapper,
      HeadersToRequestIdMapper requestIdMapper) {
    return new QuotesToQuoteResponseModelMapper(quotesMapper, requestIdMapper);
  }
}
