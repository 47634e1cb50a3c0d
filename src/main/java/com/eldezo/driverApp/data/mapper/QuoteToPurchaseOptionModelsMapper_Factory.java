/*
 * Builds QuoteToPurchaseOptionModelsMapper objects from four mapper dependencies, each pulled from
 * its own stored provider. create() takes the four providers and keeps them in a new factory. Each
 * get() asks every provider for one value, in field order, and passes the four results to
 * newInstance(), which calls the mapper's constructor with them in the same order.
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
public final class QuoteToPurchaseOptionModelsMapper_Factory implements Factory<QuoteToPurchaseOptionModelsMapper> {
  /**
   * First constructor argument. Its type is built elsewhere in this document from an
   * ApiAmenitiesToAmenitiesMapper.
   */
  private final Provider<PurchaseOptionsToAmenitiesMapper> purchaseOptionsToAmenitiesMapperProvider;

  /**
   * Second constructor argument, supplying the fees mapper.
   */
  private final Provider<QuoteFeesToQuoteFeesModelMapper> quoteFeesMapperProvider;

  /**
   * Third constructor argument. OptionToAddOnModelMapper is also a dependency of the on-demand
   * options mapper.
   */
  private final Provider<OptionToAddOnModelMapper> optionMapperProvider;

  /**
   * Fourth constructor argument. Its type is the airport-info class, which has a no-argument
   * factory of its own.
   */
  private final Provider<PurchaseOptionToAirportInfoModel> airportInfoMapperProvider;

  @Override
  public QuoteToPurchaseOptionModelsMapper get() {
    // Each call makes four provider calls, left to right. Five get() calls therefore mean twenty
    // provider calls, and each provider decides whether it returns shared or new objects.
    return newInstance(purchaseOptionsToAmenitiesMapperProvider.get(), quoteFeesMapperProvider.get(), optionMapperProvider.get(), airportInfoMapperProvider.get());
  }

  private QuoteToPurchaseOptionModelsMapper_Factory(
      Provider<PurchaseOptionsToAmenitiesMapper> purchaseOptionsToAmenitiesMapperProvider,
      Provider<QuoteFeesToQuoteFeesModelMapper> quoteFeesMapperProvider,
      Provider<OptionToAddOnModelMapper> optionMapperProvider,
      Provider<PurchaseOptionToAirportInfoModel> airportInfoMapperProvider) {
    this.purchaseOptionsToAmenitiesMapperProvider = purchaseOptionsToAmenitiesMapperProvider;
    this.quoteFeesMapperProvider = quoteFeesMapperProvider;
    this.optionMapperProvider = optionMapperProvider;
    this.airportInfoMapperProvider = airportInfoMapperProvider;
  }

  /**
   * Every call returns a new factory. The providers are kept in the order given and are not called
   * until get().
   */
  public static QuoteToPurchaseOptionModelsMapper_Factory create(
      Provider<PurchaseOptionsToAmenitiesMapper> purchaseOptionsToAmenitiesMapperProvider,
      Provider<QuoteFeesToQuoteFeesModelMapper> quoteFeesMapperProvider,
      Provider<OptionToAddOnModelMapper> optionMapperProvider,
      Provider<PurchaseOptionToAirportInfoModel> airportInfoMapperProvider) {
    return new QuoteToPurchaseOptionModelsMapper_Factory(purchaseOptionsToAmenitiesMapperProvider, quoteFeesMapperProvider, optionMapperProvider, airportInfoMapperProvider);
  }

  /**
   * Builds the mapper directly from four already-made mappers. The parameter order here must match
   * both the constructor and the order used in get().
   */
  public static QuoteToPurchaseOptionModelsMapper newInstance(
      PurchaseOptionsToAmenitiesMapper purchaseOptionsToAmenitiesMapper,
      QuoteFeesToQuoteFeesModelMapper quoteFeesMapper, OptionToAddOnModelMapper optionMapper,
      PurchaseOptionToAirportInfoModel airportInfoMapper) {
    return new QuoteToPurchaseOptionModelsMapper(purchaseOptionsToAmenitiesMapper, quoteFeesMapper, optionMapper, airportInfoMapper);
  }
}
