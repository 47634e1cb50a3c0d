/*
 * Builds QuotesAndCuratedToCuratedQuotesModelMapper objects, each wired with a single
 * QuoteToQuoteModelMapper taken from a stored provider. create() wraps that provider in a new
 * factory. Each get() fetches a quote mapper and passes it to newInstance().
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
public final class QuotesAndCuratedToCuratedQuotesModelMapper_Factory implements Factory<QuotesAndCuratedToCuratedQuotesModelMapper> {
  private final Provider<QuoteToQuoteModelMapper> quotesMapperProvider;

  @Override
  public QuotesAndCuratedToCuratedQuotesModelMapper get() {
    // If the provider builds a new quote mapper on this call, that in turn pulls that mapper's six
    // dependencies.
    return newInstance(quotesMapperProvider.get());
  }

  private QuotesAndCuratedToCuratedQuotesModelMapper_Factory(
      Provider<QuoteToQuoteModelMapper> quotesMapperProvider) {
    this.quotesMapperProvider = quotesMapperProvider;
  }

  public static QuotesAndCuratedToCuratedQuotesModelMapper_Factory create(
      Provider<QuoteToQuoteModelMapper> quotesMapperProvider) {
    return new QuotesAndCuratedToCuratedQuotesModelMapper_Factory(quotesMapperProvider);
  }

  public static QuotesAndCuratedToCuratedQuotesModelMapper newInstance(
      QuoteToQuoteModelMapper quotesMapper) {
    return new QuotesAndCuratedToCuratedQuotesModelMapper(quotesMapper);
  }
}
