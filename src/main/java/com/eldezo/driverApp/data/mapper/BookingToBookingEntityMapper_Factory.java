/*
 * Builds BookingToBookingEntityMapper objects from five collaborators:
 * LocationToLocationEntityMapper, ParkingPassToParkingPassEntityMapper,
 * ReceiptToReceiptEntityMapper, VehicleToVehicleEntityMapper and
 * BookingShareToBookingShareEntityMapper. create() captures one provider per collaborator in a new
 * factory. get() draws a value from each provider on every call and forwards them to newInstance.
 * newInstance can be used alone when the five objects already exist.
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
public final class BookingToBookingEntityMapper_Factory implements Factory<BookingToBookingEntityMapper> {
  /**
   * Keeps providers rather than instances, so each get() may receive different collaborators if a
   * provider returns new objects.
   */
  private final Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider;

  private final Provider<ParkingPassToParkingPassEntityMapper> parkingPassToParkingPassEntityMapperProvider;

  private final Provider<ReceiptToReceiptEntityMapper> receiptToReceiptEntityMapperProvider;

  private final Provider<VehicleToVehicleEntityMapper> vehicleToVehicleEntityMapperProvider;

  private final Provider<BookingShareToBookingShareEntityMapper> bookingShareToBookingShareEntityMapperProvider;

  @Override
  public BookingToBookingEntityMapper get() {
    // Arguments are evaluated left to right, so the location provider is asked first and the
    // booking-share provider last. An exception from any provider stops the rest, and no mapper is
    // returned.
    return newInstance(locationToLocationEntityMapperProvider.get(), parkingPassToParkingPassEntityMapperProvider.get(), receiptToReceiptEntityMapperProvider.get(), vehicleToVehicleEntityMapperProvider.get(), bookingShareToBookingShareEntityMapperProvider.get());
  }

  /**
   * Only create() calls this. Each provider is stored unchanged, and a null one is not noticed
   * until get() dereferences it.
   */
  private BookingToBookingEntityMapper_Factory(
      Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider,
      Provider<ParkingPassToParkingPassEntityMapper> parkingPassToParkingPassEntityMapperProvider,
      Provider<ReceiptToReceiptEntityMapper> receiptToReceiptEntityMapperProvider,
      Provider<VehicleToVehicleEntityMapper> vehicleToVehicleEntityMapperProvider,
      Provider<BookingShareToBookingShareEntityMapper> bookingShareToBookingShareEntityMapperProvider) {
    this.locationToLocationEntityMapperProvider = locationToLocationEntityMapperProvider;
    this.parkingPassToParkingPassEntityMapperProvider = parkingPassToParkingPassEntityMapperProvider;
    this.receiptToReceiptEntityMapperProvider = receiptToReceiptEntityMapperProvider;
    this.vehicleToVehicleEntityMapperProvider = vehicleToVehicleEntityMapperProvider;
    this.bookingShareToBookingShareEntityMapperProvider = bookingShareToBookingShareEntityMapperProvider;
  }

  /**
   * Allocates a new factory on each call, unlike the no-argument factories in this package, which
   * share one instance.
   */
  public static BookingToBookingEntityMapper_Factory create(
      Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider,
      Provider<ParkingPassToParkingPassEntityMapper> parkingPassToParkingPassEntityMapperProvider,
      Provider<ReceiptToReceiptEntityMapper> receiptToReceiptEntityMapperProvider,
      Provider<VehicleToVehicleEntityMapper> vehicleToVehicleEntityMapperProvider,
      Provider<BookingShareToBookingShareEntityMapper> bookingShareToBookingShareEntityMapperProvider) {
    return new BookingToBookingEntityMapper_Factory(locationToLocationEntityMapperProvider, parkingPassToParkingPassEntityMapperProvider, receiptToReceiptEntityMapperProvider, vehicleToVehicleEntityMapperProvider, bookingShareToBookingShareEntityMapperProvider);
  }

  /**
   * Passes all five positionally, so this order must track the mapper's constructor;
   * BookingShareToBookingShareEntityMapper comes last here too.
   */
  public static BookingToBookingEntityMapper newInstance(
      LocationToLocationEntityMapper locationToLocationEntityMapper,
      ParkingPassToParkingPassEntityMapper parkingPassToParkingPassEntityMapper,
      ReceiptToReceiptEntityMapper receiptToReceiptEntityMapper,
      VehicleToVehicleEntityMapper vehicleToVehicleEntityMapper,
      BookingShareToBookingShareEntityMapper bookingShareToBookingShareEntityMapper) {
    return new BookingToBookingEntityMapper(locationToLocationEntityMapper, parkingPassToParkingPassEntityMapper, receiptToReceiptEntityMapper, vehicleToVehicleEntityMapper, bookingShareToBookingShareEntityMapper);
  }
}
