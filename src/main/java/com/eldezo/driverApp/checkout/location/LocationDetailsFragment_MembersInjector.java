/*
 * Fills the presenter and four adapter fields of a LocationDetailsFragment. injectMembers pulls
 * each value from its stored Provider and hands it to the matching static setter; the checkout
 * component instead calls those static setters directly with objects it has just created. Five
 * providers cover six fields because the to-airport and from-airport adapters share one
 * ShuttleTimesAdapter provider. The setters assign fields directly, so those fields must stay
 * visible to this package.
 */
package com.eldezo.driverApp.checkout.location;

import com.eldezo.driverApp.checkout.ui.AmenitiesAdapter;
import com.eldezo.driverApp.checkout.ui.LargeGalleryAdapter;
import com.eldezo.driverApp.core.ui.FacilityTypeChipsAdapter;
import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailsFragment_MembersInjector implements MembersInjector<LocationDetailsFragment> {
  private final Provider<LocationDetailsContract.Presenter> presenterProvider;

  private final Provider<LargeGalleryAdapter> galleryAdapterProvider;

  private final Provider<FacilityTypeChipsAdapter> chipsAdapterProvider;

  private final Provider<AmenitiesAdapter> amenitiesAdapterProvider;

  /**
   * One provider feeds both shuttle adapter fields; see injectMembers for how each field gets its
   * own value.
   */
  private final Provider<ShuttleTimesAdapter> fromAirportAdapterAndToAirportAdapterProvider;

  public LocationDetailsFragment_MembersInjector(
      Provider<LocationDetailsContract.Presenter> presenterProvider,
      Provider<LargeGalleryAdapter> galleryAdapterProvider,
      Provider<FacilityTypeChipsAdapter> chipsAdapterProvider,
      Provider<AmenitiesAdapter> amenitiesAdapterProvider,
      Provider<ShuttleTimesAdapter> fromAirportAdapterAndToAirportAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.galleryAdapterProvider = galleryAdapterProvider;
    this.chipsAdapterProvider = chipsAdapterProvider;
    this.amenitiesAdapterProvider = amenitiesAdapterProvider;
    this.fromAirportAdapterAndToAirportAdapterProvider = fromAirportAdapterAndToAirportAdapterProvider;
  }

  public static MembersInjector<LocationDetailsFragment> create(
      Provider<LocationDetailsContract.Presenter> presenterProvider,
      Provider<LargeGalleryAdapter> galleryAdapterProvider,
      Provider<FacilityTypeChipsAdapter> chipsAdapterProvider,
      Provider<AmenitiesAdapter> amenitiesAdapterProvider,
      Provider<ShuttleTimesAdapter> fromAirportAdapterAndToAirportAdapterProvider) {
    return new LocationDetailsFragment_MembersInjector(presenterProvider, galleryAdapterProvider, chipsAdapterProvider, amenitiesAdapterProvider, fromAirportAdapterAndToAirportAdapterProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    // Presenter first, then adapters in a fixed order; each provider is asked once per field.
    injectPresenter(instance, presenterProvider.get());
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
    injectChipsAdapter(instance, chipsAdapterProvider.get());
    injectAmenitiesAdapter(instance, amenitiesAdapterProvider.get());
    // get is called separately for the to and from fields, so they hold one shared object only if
    // this provider returns the same instance twice.
    injectToAirportAdapter(instance, fromAirportAdapterAndToAirportAdapterProvider.get());
    injectFromAirportAdapter(instance, fromAirportAdapterAndToAirportAdapterProvider.get());
  }

  public static void injectPresenter(LocationDetailsFragment instance,
      LocationDetailsContract.Presenter presenter) {
    // Assigns without a null check; each setter works on its own, so a caller may set any subset
    // of fields.
    instance.presenter = presenter;
  }

  public static void injectGalleryAdapter(LocationDetailsFragment instance,
      LargeGalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }

  public static void injectChipsAdapter(LocationDetailsFragment instance,
      FacilityTypeChipsAdapter chipsAdapter) {
    instance.chipsAdapter = chipsAdapter;
  }

  public static void injectAmenitiesAdapter(LocationDetailsFragment instance,
      AmenitiesAdapter amenitiesAdapter) {
    instance.amenitiesAdapter = amenitiesAdapter;
  }

  public static void injectToAirportAdapter(LocationDetailsFragment instance,
      ShuttleTimesAdapter toAirportAdapter) {
    // Both airport setters take ShuttleTimesAdapter, so swapping the to and from arguments still
    // compiles; the field names are the only guard.
    instance.toAirportAdapter = toAirportAdapter;
  }

  public static void injectFromAirportAdapter(LocationDetailsFragment instance,
      ShuttleTimesAdapter fromAirportAdapter) {
    instance.fromAirportAdapter = fromAirportAdapter;
  }
}
