/*
 * Supplies TapToPayToPurchaseOptionModelsMapper objects to Dagger from four providers: amenities,
 * quote fees, add-on options and airport info. create only stores the providers. Each get() then
 * pulls one value from every provider and passes them to newInstance, which calls the mapper's
 * constructor. No built mapper is kept, so every get() returns a new one.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The class is final and its constructor private, so code outside it obtains a factory through
 * create.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TapToPayToPurchaseOptionModelsMapper_Factory implements Factory<TapToPayToPurchaseOptionModelsMapper> {
  // Holding providers instead of mappers defers every lookup to get(). None is null-checked, so a
  // null provider surfaces as a NullPointerException on the first get(), not in create.
  private final Provider<PurchaseOptionsToAmenitiesMapper> purchaseOptionsToAmenitiesMapperProvider;

  private final Provider<QuoteFeesToQuoteFeesModelMapper> quoteFeesMapperProvider;

  private final Provider<OptionToAddOnModelMapper> optionMapperProvider;

  private final Provider<PurchaseOptionToAirportInfoModel> airportInfoMapperProvider;

  private TapToPayToPurchaseOptionModelsMapper_Factory(
      Provider<PurchaseOptionsToAmenitiesMapper> purchaseOptionsToAmenitiesMapperProvider,
      Provider<QuoteFeesToQuoteFeesModelMapper> quoteFeesMapperProvider,
      Provider<OptionToAddOnModelMapper> optionMapperProvider,
      Provider<PurchaseOptionToAirportInfoModel> airportInfoMapperProvider) {
    this.purchaseOptionsToAmenitiesMapperProvider = purchaseOptionsToAmenitiesMapperProvider;
    this.quoteFeesMapperProvider = quoteFeesMapperProvider;
    this.optionMapperProvider = optionMapperProvider;
    this.airportInfoMapperProvider = airportInfoMapperProvider;
  }

  // Java evaluates the arguments left to right, so providers are asked amenities first and airport
  // info last. An exception from any of them stops the call before a mapper exists.
  @Override
  public TapToPayToPurchaseOptionModelsMapper get() {
    return newInstance(purchaseOptionsToAmenitiesMapperProvider.get(), quoteFeesMapperProvider.get(), optionMapperProvider.get(), airportInfoMapperProvider.get());
  }

  public static TapToPayToPurchaseOptionModelsMapper_Factory create(
      Provider<PurchaseOptionsToAmenitiesMapper> purchaseOptionsToAmenitiesMapperProvider,
      Provider<QuoteFeesToQuoteFeesModelMapper> quoteFeesMapperProvider,
      Provider<OptionToAddOnModelMapper> optionMapperProvider,
      Provider<PurchaseOptionToAirportInfoModel> airportInfoMapperProvider) {
    return new TapToPayToPurchaseOptionModelsMapper_Factory(purchaseOptionsToAmenitiesMapperProvider, quoteFeesMapperProvider, optionMapperProvider, airportInfoMapperProvider);
  }

  // Builds a mapper from ready-made dependencies with no providers involved; get() also goes
  // through here, so the constructor call lives in one place.
  public static TapToPayToPurchaseOptionModelsMapper newInstance(
      PurchaseOptionsToAmenitiesMapper purchaseOptionsToAmenitiesMapper,
      QuoteFeesToQuoteFeesModelMapper quoteFeesMapper,
      OptionToAddOnModelMapper optionMapper,
      PurchaseOptionToAirportInfoModel airportInfoMapper) {
    return new TapToPayToPurchaseOptionModelsMapper(purchaseOptionsToAmenitiesMapper, quoteFeesMapper, optionMapper, airportInfoMapper);
  }
}
