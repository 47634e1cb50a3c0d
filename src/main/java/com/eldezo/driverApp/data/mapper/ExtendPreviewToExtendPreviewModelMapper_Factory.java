/*
 * Builds ExtendPreviewToExtendPreviewModelMapper objects for Dagger by combining a preview mapper
 * and a quote mapper. create() wraps the two providers in a new factory. get() resolves both of
 * them and passes the results to newInstance(), which calls the mapper's constructor directly.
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
public final class ExtendPreviewToExtendPreviewModelMapper_Factory implements Factory<ExtendPreviewToExtendPreviewModelMapper> {
  private final Provider<PreviewToPreviewModelMapper> previewMapperProvider;

  private final Provider<QuoteToQuoteModelMapper> quoteMapperProvider;

  @Override
  public ExtendPreviewToExtendPreviewModelMapper get() {
    // Both providers are queried on every call, preview first and then quote, matching the
    // constructor's parameter order.
    return newInstance(previewMapperProvider.get(), quoteMapperProvider.get());
  }

  private ExtendPreviewToExtendPreviewModelMapper_Factory(
      Provider<PreviewToPreviewModelMapper> previewMapperProvider,
      Provider<QuoteToQuoteModelMapper> quoteMapperProvider) {
    this.previewMapperProvider = previewMapperProvider;
    this.quoteMapperProvider = quoteMapperProvider;
  }

  /**
   * Nothing is cached here, unlike the no-argument factories: each call returns a distinct factory
   * that holds the given providers.
   */
  public static ExtendPreviewToExtendPreviewModelMapper_Factory create(
      Provider<PreviewToPreviewModelMapper> previewMapperProvider,
      Provider<QuoteToQuoteModelMapper> quoteMapperProvider) {
    return new ExtendPreviewToExtendPreviewModelMapper_Factory(previewMapperProvider, quoteMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers skip the providers and construct the mapper
   * directly.
   */
  public static ExtendPreviewToExtendPreviewModelMapper newInstance(
      PreviewToPreviewModelMapper previewMapper, QuoteToQuoteModelMapper quoteMapper) {
    return new ExtendPreviewToExtendPreviewModelMapper(previewMapper, quoteMapper);
  }
}
