/*
 * Builds LocationToLocationEntityMapper instances for Dagger from seven sub-mappers, each
 * converting one part of a location (photos, address, entrances, rating summary, time periods,
 * on-demand integrations, seller) into entity form. create() wraps one provider per sub-mapper in
 * a new factory. get() resolves all seven and passes them on to newInstance(). The order of the
 * fields, of both parameter lists and of get()'s arguments must line up with the mapper's
 * constructor.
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
public final class LocationToLocationEntityMapper_Factory implements Factory<LocationToLocationEntityMapper> {
  /**
   * Holding providers rather than sub-mapper instances defers each lookup until get(), so creating
   * the factory triggers no construction.
   */
  private final Provider<PhotoToPhotoEntityMapper> photoToPhotoEntityMapperProvider;

  private final Provider<AddressToAddressEntityMapper> addressToAddressEntityMapperProvider;

  private final Provider<EntranceToEntranceEntityMapper> entranceToEntranceEntityMapperProvider;

  private final Provider<RatingSummaryToRatingSummaryEntityMapper> ratingSummaryToRatingSummaryEntityMapperProvider;

  private final Provider<TimePeriodsToTimePeriodsEntityMapper> timePeriodsToTimePeriodsEntityMapperProvider;

  private final Provider<OnDemandIntegrationsToOnDemandIntegrationsEntityMapper> onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider;

  private final Provider<SellerToSellerEntityMapper> sellerToSellerEntityMapperProvider;

  @Override
  public LocationToLocationEntityMapper get() {
    // Arguments are evaluated left to right, so the providers are called in field order, from
    // photo to seller, every time. If any provider throws, the mapper is never built.
    return newInstance(photoToPhotoEntityMapperProvider.get(), addressToAddressEntityMapperProvider.get(), entranceToEntranceEntityMapperProvider.get(), ratingSummaryToRatingSummaryEntityMapperProvider.get(), timePeriodsToTimePeriodsEntityMapperProvider.get(), onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider.get(), sellerToSellerEntityMapperProvider.get());
  }

  /**
   * Private, so only create() can make a factory. It stores each provider and does nothing else.
   */
  private LocationToLocationEntityMapper_Factory(
      Provider<PhotoToPhotoEntityMapper> photoToPhotoEntityMapperProvider,
      Provider<AddressToAddressEntityMapper> addressToAddressEntityMapperProvider,
      Provider<EntranceToEntranceEntityMapper> entranceToEntranceEntityMapperProvider,
      Provider<RatingSummaryToRatingSummaryEntityMapper> ratingSummaryToRatingSummaryEntityMapperProvider,
      Provider<TimePeriodsToTimePeriodsEntityMapper> timePeriodsToTimePeriodsEntityMapperProvider,
      Provider<OnDemandIntegrationsToOnDemandIntegrationsEntityMapper> onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider,
      Provider<SellerToSellerEntityMapper> sellerToSellerEntityMapperProvider) {
    this.photoToPhotoEntityMapperProvider = photoToPhotoEntityMapperProvider;
    this.addressToAddressEntityMapperProvider = addressToAddressEntityMapperProvider;
    this.entranceToEntranceEntityMapperProvider = entranceToEntranceEntityMapperProvider;
    this.ratingSummaryToRatingSummaryEntityMapperProvider = ratingSummaryToRatingSummaryEntityMapperProvider;
    this.timePeriodsToTimePeriodsEntityMapperProvider = timePeriodsToTimePeriodsEntityMapperProvider;
    this.onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider = onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider;
    this.sellerToSellerEntityMapperProvider = sellerToSellerEntityMapperProvider;
  }

  /**
   * Each call yields a distinct factory. Nothing checks the providers for null, so a null one
   * surfaces only as a NullPointerException inside get().
   */
  public static LocationToLocationEntityMapper_Factory create(
      Provider<PhotoToPhotoEntityMapper> photoToPhotoEntityMapperProvider,
      Provider<AddressToAddressEntityMapper> addressToAddressEntityMapperProvider,
      Provider<EntranceToEntranceEntityMapper> entranceToEntranceEntityMapperProvider,
      Provider<RatingSummaryToRatingSummaryEntityMapper> ratingSummaryToRatingSummaryEntityMapperProvider,
      Provider<TimePeriodsToTimePeriodsEntityMapper> timePeriodsToTimePeriodsEntityMapperProvider,
      Provider<OnDemandIntegrationsToOnDemandIntegrationsEntityMapper> onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider,
      Provider<SellerToSellerEntityMapper> sellerToSellerEntityMapperProvider) {
    return new LocationToLocationEntityMapper_Factory(photoToPhotoEntityMapperProvider, addressToAddressEntityMapperProvider, entranceToEntranceEntityMapperProvider, ratingSummaryToRatingSummaryEntityMapperProvider, timePeriodsToTimePeriodsEntityMapperProvider, onDemandIntegrationsToOnDemandIntegrationsEntityMapperProvider, sellerToSellerEntityMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the seven sub-mappers. The arguments
   * reach the constructor unchanged and in the same order, so any added or removed dependency must
   * be mirrored here, in create(), in the private constructor, in the fields and in get().
   */
  public static LocationToLocationEntityMapper newInstance(
      PhotoToPhotoEntityMapper photoToPhotoEntityMapper,
      AddressToAddressEntityMapper addressToAddressEntityMapper,
      EntranceToEntranceEntityMapper entranceToEntranceEntityMapper,
      RatingSummaryToRatingSummaryEntityMapper ratingSummaryToRatingSummaryEntityMapper,
      TimePeriodsToTimePeriodsEntityMapper timePeriodsToTimePeriodsEntityMapper,
      OnDemandIntegrationsToOnDemandIntegrationsEntityMapper onDemandIntegrationsToOnDemandIntegrationsEntityMapper,
      SellerToSellerEntityMapper sellerToSellerEntityMapper) {
    return new LocationToLocationEntityMapper(photoToPhotoEntityMapper, addressToAddressEntityMapper, entranceToEntranceEntityMapper, ratingSummaryToRatingSummaryEntityMapper, timePeriodsToTimePeriodsEntityMapper, onDemandIntegrationsToOnDemandIntegrationsEntityMapper, sellerToSellerEntityMapper);
  }
}
