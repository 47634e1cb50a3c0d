/*
 * Builds RecommendationResponseModelMapper objects from five collaborator mappers, each reached
 * through its own Provider. create() wraps the five providers in a new factory. Each later get()
 * pulls one value from every provider in declaration order and passes them to newInstance(), which
 * calls the mapper's constructor. The providers are only stored at construction, so no dependency
 * is resolved until get() runs. Whether two get() calls share collaborator objects depends on the
 * bindings behind the providers, not on this class.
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
public final class RecommendationResponseModelMapper_Factory implements Factory<RecommendationResponseModelMapper> {
  /**
   * The five provider fields are final and set only in the constructor, so a factory keeps the
   * same dependency sources for its whole life.
   */
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesToCoordinatesModelMapperProvider;

  private final Provider<HeadersToRequestIdMapper> requestIdMapperProvider;

  private final Provider<QuoteToPurchaseOptionModelsMapper> purchaseOptionModelsMapperProvider;

  private final Provider<QuotesToQuoteResponseModelMapper> quotesToQuoteResponseModelMapperProvider;

  private final Provider<QuoteToQuoteModelMapper> quoteToQuoteModelMapperProvider;

  /**
   * Private, so create() is the only entry point. No null check is made here, so a null provider
   * surfaces as a NullPointerException only when get() dereferences it.
   */
  private RecommendationResponseModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesToCoordinatesModelMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider,
      Provider<QuoteToPurchaseOptionModelsMapper> purchaseOptionModelsMapperProvider,
      Provider<QuotesToQuoteResponseModelMapper> quotesToQuoteResponseModelMapperProvider,
      Provider<QuoteToQuoteModelMapper> quoteToQuoteModelMapperProvider) {
    this.coordinatesToCoordinatesModelMapperProvider = coordinatesToCoordinatesModelMapperProvider;
    this.requestIdMapperProvider = requestIdMapperProvider;
    this.purchaseOptionModelsMapperProvider = purchaseOptionModelsMapperProvider;
    this.quotesToQuoteResponseModelMapperProvider = quotesToQuoteResponseModelMapperProvider;
    this.quoteToQuoteModelMapperProvider = quoteToQuoteModelMapperProvider;
  }

  @Override
  public RecommendationResponseModelMapper get() {
    // Argument order must match newInstance's parameter list: coordinates, request id, purchase
    // options, quote response, then the single-quote mapper.
    return newInstance(coordinatesToCoordinatesModelMapperProvider.get(), requestIdMapperProvider.get(), purchaseOptionModelsMapperProvider.get(), quotesToQuoteResponseModelMapperProvider.get(), quoteToQuoteModelMapperProvider.get());
  }

  public static RecommendationResponseModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesToCoordinatesModelMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider,
      Provider<QuoteToPurchaseOptionModelsMapper> purchaseOptionModelsMapperProvider,
      Provider<QuotesToQuoteResponseModelMapper> quotesToQuoteResponseModelMapperProvider,
      Provider<QuoteToQuoteModelMapper> quoteToQuoteModelMapperProvider) {
    return new RecommendationResponseModelMapper_Factory(coordinatesToCoordinatesModelMapperProvider, requestIdMapperProvider, purchaseOptionModelsMapperProvider, quotesToQuoteResponseModelMapperProvider, quoteToQuoteModelMapperProvider);
  }

  /**
   * Usable without a factory when the collaborators are already in hand; it returns a new mapper
   * on every call.
   */
  public static RecommendationResponseModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesToCoordinatesModelMapper,
      HeadersToRequestIdMapper requestIdMapper,
      QuoteToPurchaseOptionModelsMapper purchaseOptionModelsMapper,
      QuotesToQuoteResponseModelMapper quotesToQuoteResponseModelMapper,
      QuoteToQuoteModelMapper quoteToQuoteModelMapper) {
    return new RecommendationResponseModelMapper(coordinatesToCoordinatesModelMapper, requestIdMapper, purchaseOptionModelsMapper, quotesToQuoteResponseModelMapper, quoteToQuoteModelMapper);
  }
}
