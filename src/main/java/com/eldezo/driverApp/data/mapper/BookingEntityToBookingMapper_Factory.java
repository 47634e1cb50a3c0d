/*
 * Builds BookingEntityToBookingMapper objects, each needing five collaborators: the location,
 * parking-pass, receipt, vehicle and booking-share entity mappers. The factory holds one provider
 * per collaborator, given once to create(). get() asks each provider for a value every time it
 * runs, then passes the five values to newInstance. newInstance can also be called on its own with
 * objects already in hand.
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
public final class BookingEntityToBookingMapper_Factory implements Factory<BookingEntityToBookingMapper> {
  /**
   * Each provider field is final and set only in the constructor, so a factory's wiring cannot
   * change after create().
   */
  private final Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider;

  private final Provider<ParkingPassEntityToParkingPassMapper> parkingPassEntityToParkingPassMapperProvider;

  private final Provider<ReceiptEntityToReceiptMapper> receiptEntityToReceiptMapperProvider;

  private final Provider<VehicleEntityToVehicleMapper> vehicleEntityToVehicleMapperProvider;

  private final Provider<BookingShareEntityToBookingShareMapper> bookingShareEntityToBookingShareMapperProvider;

  @Override
  public BookingEntityToBookingMapper get() {
    // Providers are queried left to right in constructor order: location, parking pass, receipt,
    // vehicle, booking share. If one throws, the later ones are not called and no mapper is built.
    return newInstance(locationEntityToLocationMapperProvider.get(), parkingPassEntityToParkingPassMapperProvider.get(), receiptEntityToReceiptMapperProvider.get(), vehicleEntityToVehicleMapperProvider.get(), bookingShareEntityToBookingShareMapperProvider.get());
  }

  /**
   * Private, so factories are made only through create(). It stores each provider as given; a null
   * one surfaces as a NullPointerException at the first get(), not here.
   */
  private BookingEntityToBookingMapper_Factory(
      Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider,
      Provider<ParkingPassEntityToParkingPassMapper> parkingPassEntityToParkingPassMapperProvider,
      Provider<ReceiptEntityToReceiptMapper> receiptEntityToReceiptMapperProvider,
      Provider<VehicleEntityToVehicleMapper> vehicleEntityToVehicleMapperProvider,
      Provider<BookingShareEntityToBookingShareMapper> bookingShareEntityToBookingShareMapperProvider) {
    this.locationEntityToLocationMapperProvider = locationEntityToLocationMapperProvider;
    this.parkingPassEntityToParkingPassMapperProvider = parkingPassEntityToParkingPassMapperProvider;
    this.receiptEntityToReceiptMapperProvider = receiptEntityToReceiptMapperProvider;
    this.vehicleEntityToVehicleMapperProvider = vehicleEntityToVehicleMapperProvider;
    this.bookingShareEntityToBookingShareMapperProvider = bookingShareEntityToBookingShareMapperProvider;
  }

  /**
   * Returns a fresh factory on each call; the parameter order here is the order in which the
   * providers are later queried.
   */
  public static BookingEntityToBookingMapper_Factory create(
      Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider,
      Provider<ParkingPassEntityToParkingPassMapper> parkingPassEntityToParkingPassMapperProvider,
      Provider<ReceiptEntityToReceiptMapper> receiptEntityToReceiptMapperProvider,
      Provider<VehicleEntityToVehicleMapper> vehicleEntityToVehicleMapperProvider,
      Provider<BookingShareEntityToBookingShareMapper> bookingShareEntityToBookingShareMapperProvider) {
    return new BookingEntityToBookingMapper_Factory(locationEntityToLocationMapperProvider, parkingPassEntityToParkingPassMapperProvider, receiptEntityToReceiptMapperProvider, vehicleEntityToVehicleMapperProvider, bookingShareEntityToBookingShareMapperProvider);
  }

  /**
   * All five are passed positionally, so this parameter order must stay in step with the mapper's
   * constructor.
   */
  public static BookingEntityToBookingMapper newInstance(
      LocationEntityToLocationMapper locationEntityToLocationMapper,
      ParkingPassEntityToParkingPassMapper parkingPassEntityToParkingPassMapper,
      ReceiptEntityToReceiptMapper receiptEntityToReceiptMapper,
      VehicleEntityToVehicleMapper vehicleEntityToVehicleMapper,
      BookingShareEntityToBookingShareMapper bookingShareEntityToBookingShareMapper) {
    return new BookingEntityToBookingMapper(locationEntityToLocationMapper, parkingPassEntityToParkingPassMapper, receiptEntityToReceiptMapper, vehicleEntityToVehicleMapper, bookingShareEntityToBookingShareMapper);
  }
}
