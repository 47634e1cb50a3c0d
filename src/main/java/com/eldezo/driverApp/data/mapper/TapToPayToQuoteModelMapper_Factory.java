/*
 * Supplies TapToPayToQuoteModelMapper objects to Dagger from four providers: location, purchase
 * options, request id and seller. create stores the providers, and each get() draws one value from
 * each of them and hands them to newInstance. newInstance calls the mapper's constructor, so every
 * get() returns a new mapper.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TapToPayToQuoteModelMapper_Factory implements Factory<TapToPayToQuoteModelMapper> {
  private final Provider<TapToPayLocationToLocationModelMapper> locationMapperProvider;

  // Yields the same mapper type that TapToPayToPurchaseOptionModelsMapper_Factory builds, so the
  // quote mapper depends on the four mappers behind that type.
  private final Provider<TapToPayToPurchaseOptionModelsMapper> purchaseOptionMapperProvider;

  private final Provider<HeadersToRequestIdMapper> requestIdMapperProvider;

  private final Provider<SellerEmbeddedToSellerModelMapper> sellerMapperProvider;

  // Private, so outside code gets a factory only from create; no argument is checked here.
  private TapToPayToQuoteModelMapper_Factory(
      Provider<TapToPayLocationToLocationModelMapper> locationMapperProvider,
      Provider<TapToPayToPurchaseOptionModelsMapper> purchaseOptionMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider,
      Provider<SellerEmbeddedToSellerModelMapper> sellerMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.purchaseOptionMapperProvider = purchaseOptionMapperProvider;
    this.requestIdMapperProvider = requestIdMapperProvider;
    this.sellerMapperProvider = sellerMapperProvider;
  }

  // Arguments are evaluated left to right, so location is asked first and seller last. A provider
  // that throws leaves no mapper built and skips the providers after it.
  @Override
  public TapToPayToQuoteModelMapper get() {
    return newInstance(locationMapperProvider.get(), purchaseOptionMapperProvider.get(), requestIdMapperProvider.get(), sellerMapperProvider.get());
  }

  public static TapToPayToQuoteModelMapper_Factory create(
      Provider<TapToPayLocationToLocationModelMapper> locationMapperProvider,
      Provider<TapToPayToPurchaseOptionModelsMapper> purchaseOptionMapperProvider,
      Provider<HeadersToRequestIdMapper> requestIdMapperProvider,
      Provider<SellerEmbeddedToSellerModelMapper> sellerMapperProvider) {
    return new TapToPayToQuoteModelMapper_Factory(locationMapperProvider, purchaseOptionMapperProvider, requestIdMapperProvider, sellerMapperProvider);
  }

  // Takes the four mappers directly, for callers that build the quote mapper without providers;
  // get() uses it too.
  public static TapToPayToQuoteModelMapper newInstance(
      TapToPayLocationToLocationModelMapper locationMapper,
      TapToPayToPurchaseOptionModelsMapper purchaseOptionMapper,
      HeadersToRequestIdMapper requestIdMapper,
      SellerEmbeddedToSellerModelMapper sellerMapper) {
    return new TapToPayToQuoteModelMapper(locationMapper, purchaseOptionMapper, requestIdMapper, sellerMapper);
  }
}
