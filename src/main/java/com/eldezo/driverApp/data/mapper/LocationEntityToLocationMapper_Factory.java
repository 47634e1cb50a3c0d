/*
 * Produces LocationEntityToLocationMapper instances for Dagger from seven sub-mappers, covering
 * photos, addresses, entrances, rating summaries, time periods, on-demand integrations and
 * sellers. create() captures one provider per sub-mapper in a new factory. get() resolves all
 * seven and forwards them to newInstance(), which calls the mapper's constructor. The fields, the
 * constructor, create() and newInstance() list the dependencies in one order, and that order must
 * match the mapper's constructor.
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
public final class LocationEntityToLocationMapper_Factory implements Factory<LocationEntityToLocationMapper> {
  /**
   * Each of these providers is fixed at construction. The factory holds no other state, so one
   * factory can serve many get() calls.
   */
  private final Provider<PhotoEntityToPhotoMapper> photoEntityToPhotoMapperProvider;

  private final Provider<AddressEntityToAddressMapper> addressEntityToAddressMapperProvider;

  private final Provider<EntranceEntityToEntranceMapper> entranceEntityToEntranceMapperProvider;

  private final Provider<RatingSummaryEntityToRatingSummaryMapper> ratingSummaryEntityToRatingSummaryMapperProvider;

  private final Provider<TimePeriodsEntityToTimePeriodsMapper> timePeriodsEntityToTimePeriodsMapperProvider;

  private final Provider<OnDemandIntegrationsEntityToOnDemandIntegrationsMapper> onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider;

  private final Provider<SellerEntityToSellerMapper> sellerEntityToSellerMapperProvider;

  @Override
  public LocationEntityToLocationMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // photo through seller, on every call. Whether a call yields new sub-mappers depends on the
    // providers passed to create(). If any provider throws, the mapper's constructor never runs.
    return newInstance(photoEntityToPhotoMapperProvider.get(), addressEntityToAddressMapperProvider.get(), entranceEntityToEntranceMapperProvider.get(), ratingSummaryEntityToRatingSummaryMapperProvider.get(), timePeriodsEntityToTimePeriodsMapperProvider.get(), onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider.get(), sellerEntityToSellerMapperProvider.get());
  }

  /**
   * Private so that create() is the only way to get a factory. It only stores the seven providers
   * and resolves none of them, so dependency lookup waits until get().
   */
  private LocationEntityToLocationMapper_Factory(
      Provider<PhotoEntityToPhotoMapper> photoEntityToPhotoMapperProvider,
      Provider<AddressEntityToAddressMapper> addressEntityToAddressMapperProvider,
      Provider<EntranceEntityToEntranceMapper> entranceEntityToEntranceMapperProvider,
      Provider<RatingSummaryEntityToRatingSummaryMapper> ratingSummaryEntityToRatingSummaryMapperProvider,
      Provider<TimePeriodsEntityToTimePeriodsMapper> timePeriodsEntityToTimePeriodsMapperProvider,
      Provider<OnDemandIntegrationsEntityToOnDemandIntegrationsMapper> onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider,
      Provider<SellerEntityToSellerMapper> sellerEntityToSellerMapperProvider) {
    this.photoEntityToPhotoMapperProvider = photoEntityToPhotoMapperProvider;
    this.addressEntityToAddressMapperProvider = addressEntityToAddressMapperProvider;
    this.entranceEntityToEntranceMapperProvider = entranceEntityToEntranceMapperProvider;
    this.ratingSummaryEntityToRatingSummaryMapperProvider = ratingSummaryEntityToRatingSummaryMapperProvider;
    this.timePeriodsEntityToTimePeriodsMapperProvider = timePeriodsEntityToTimePeriodsMapperProvider;
    this.onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider = onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider;
    this.sellerEntityToSellerMapperProvider = sellerEntityToSellerMapperProvider;
  }

  /**
   * Returns a new factory on every call, with no caching and no null checks. A null provider would
   * fail only later, with a NullPointerException, when get() calls it.
   */
  public static LocationEntityToLocationMapper_Factory create(
      Provider<PhotoEntityToPhotoMapper> photoEntityToPhotoMapperProvider,
      Provider<AddressEntityToAddressMapper> addressEntityToAddressMapperProvider,
      Provider<EntranceEntityToEntranceMapper> entranceEntityToEntranceMapperProvider,
      Provider<RatingSummaryEntityToRatingSummaryMapper> ratingSummaryEntityToRatingSummaryMapperProvider,
      Provider<TimePeriodsEntityToTimePeriodsMapper> timePeriodsEntityToTimePeriodsMapperProvider,
      Provider<OnDemandIntegrationsEntityToOnDemandIntegrationsMapper> onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider,
      Provider<SellerEntityToSellerMapper> sellerEntityToSellerMapperProvider) {
    return new LocationEntityToLocationMapper_Factory(photoEntityToPhotoMapperProvider, addressEntityToAddressMapperProvider, entranceEntityToEntranceMapperProvider, ratingSummaryEntityToRatingSummaryMapperProvider, timePeriodsEntityToTimePeriodsMapperProvider, onDemandIntegrationsEntityToOnDemandIntegrationsMapperProvider, sellerEntityToSellerMapperProvider);
  }

  /**
   * Callers that already hold all seven sub-mappers can use this without providers. It passes them
   * straight to the constructor in the same order, so adding a dependency means changing this
   * signature, create(), the private constructor, the fields and get() together.
   */
  public static LocationEntityToLocationMapper newInstance(
      PhotoEntityToPhotoMapper photoEntityToPhotoMapper,
      AddressEntityToAddressMapper addressEntityToAddressMapper,
      EntranceEntityToEntranceMapper entranceEntityToEntranceMapper,
      RatingSummaryEntityToRatingSummaryMapper ratingSummaryEntityToRatingSummaryMapper,
      TimePeriodsEntityToTimePeriodsMapper timePeriodsEntityToTimePeriodsMapper,
      OnDemandIntegrationsEntityToOnDemandIntegrationsMapper onDemandIntegrationsEntityToOnDemandIntegrationsMapper,
      SellerEntityToSellerMapper sellerEntityToSellerMapper) {
    return new LocationEntityToLocationMapper(photoEntityToPhotoMapper, addressEntityToAddressMapper, entranceEntityToEntranceMapper, ratingSummaryEntityToRatingSummaryMapper, timePeriodsEntityToTimePeriodsMapper, onDemandIntegrationsEntityToOnDemandIntegrationsMapper, sellerEntityToSellerMapper);
  }
}
