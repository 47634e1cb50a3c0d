/*
 * Builds QuoteToQuoteModelMapper objects from six mapper dependencies, each held as a stored
 * provider. create() collects the providers into a new factory. Each get() asks all six for a
 * value, in field order, and passes the results to newInstance(). Two of these dependencies are
 * the purchase-option and on-demand mappers produced by other factories in this package. This
 * mapper is in turn a dependency of the curated-quotes and quote-response mappers.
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
public final class QuoteToQuoteModelMapper_Factory implements Factory<QuoteToQuoteModelMapper> {
  /**
   * First constructor argument, the location mapper.
   */
  private final Provider<LocationToLocationModelMapper> locationMapperProvider;

  /**
   * Second constructor argument, the non-bookable option mapper.
   */
  private final Provider<NonBookableOptionToNonBookableOptionModelMapper> nonBookableMapperProvider;

  /**
   * Third constructor argument, the event mapper.
   */
  private final Provider<EventToEventModelMapper> eventToEventModelMapperProvider;

  /**
   * Fourth constructor argument. This mapper itself needs four dependencies, so obtaining it can
   * trigger further provider calls.
   */
  private final Provider<QuoteToPurchaseOptionModelsMapper> purchaseOptionMapperProvider;

  /**
   * Fifth constructor argument. This mapper itself needs an amenities mapper and an option mapper.
   */
  private final Provider<QuoteToOnDemandOptionModelsMapper> onDemandOptionsMapperProvider;

  /**
   * Sixth constructor argument. The same HeadersToRequestIdMapper type is also used directly by
   * the quote-response mapper.
   */
  private final Provider<HeadersToRequestIdMapper> requestIdMapperProvider;

  @Override
  public QuoteToQuoteModelMapper get() {
    // Arguments are evaluated left to right, so a single call runs six provider get() calls in
    // field order. If the purchase-option provider builds a new mapper, that adds four more calls
    // beneath it, and the on-demand provider can add two more.
    return newInstance(locationMapperProvider.get(), nonBookableMapperProvider.get(), eventToEventModelMapperProvider.get(), purchaseOptionMapperProvider.get(), onDemandOptionsMapperProvider.get(), requestIdMapperProvider.get());
  }

  private QuoteToQuoteModelMapper_Factory(
      Provider<LocationToLocationModelMapper> locationMapperProvider,
      Provider<NonBookableOptionToNonBookableOptionModelMapper> nonBookableMapperProvider,
      Provider<EventToEventModelMapper> eventToEventModelMapperProvider,
      Provider<QuoteToPurchaseOptionModelsMapper> purchaseOptionMapperProvider,
      Provider<QuoteToOnDemandOptionModelsMapper> onDemandOptionsMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.nonBookableMapperProvider = nonBookableMapperProvider;
    this.eventToEventModelMapperProvider = eventToEventModelMapperProvider;
    this.purchaseOptionMapperProvider = purchaseOptionMapperProvider;
    this.onDemandOptionsMapperProvider = onDemandOptionsMapperProvider;
    this.requestIdMapperProvider = requestIdMapperProvider;
  }

  /**
   * Returns a new factory on every call. The providers are only stored here and are first used
   * when get() runs.
   */
  public static QuoteToQuoteModelMapper_Factory create(
      Provider<LocationToLocationModelMapper> locationMapperProvider,
      Provider<NonBookableOptionToNonBookableOptionModelMapper> nonBookableMapperProvider,
      Provider<EventToEventModelMapper> eventToEventModelMapperProvider,
      Provider<QuoteToPurchaseOptionModelsMapper> purchaseOptionMapperProvider,
      Provider<QuoteToOnDemandOptionModelsMapper> onDemandOptionsMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider) {
    return new QuoteToQuoteModelMapper_Factory(locationMapperProvider, nonBookableMapperProvider, eventToEventModelMapperProvider, purchaseOptionMapperProvider, onDemandOptionsMapperProvider, requestIdMapperProvider);
  }

  /**
   * Direct construction from six existing mappers. The parameter order must stay aligned with the
   * mapper's constructor and with get().
   */
  public static QuoteToQuoteModelMapper newInstance(LocationToLocationModelMapper locationMapper,
      NonBookableOptionToNonBookableOptionModelMapper nonBookableMapper,
      EventToEventModelMapper eventToEventModelMapper,
      QuoteToPurchaseOptionModelsMapper purchaseOptionMapper,
      QuoteToOnDemandOptionModelsMapper onDemandOptionsMapper,
      HeadersToRequestIdMapper requestIdMapper) {
    return new QuoteToQuoteModelMapper(locationMapper, nonBookableMapper, eventToEventModelMapper, purchaseOptionMapper, onDemandOptionsMapper, requestIdMapper);
  }
}
