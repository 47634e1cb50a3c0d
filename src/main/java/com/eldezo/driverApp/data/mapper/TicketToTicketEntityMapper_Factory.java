/*
 * Supplies TicketToTicketEntityMapper objects to Dagger from six providers: location, receipt,
 * vehicle, scheduled end quote, add-on option and integration entity mappers. create only records
 * the providers. Each get() pulls one mapper from every provider and feeds them, in constructor
 * order, to newInstance, which returns a new TicketToTicketEntityMapper. The six dependency kinds
 * and their order match those of TicketEntityToTicketMapper_Factory.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Final class with a private constructor; instances come from create, and none holds a built
 * mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketToTicketEntityMapper_Factory implements Factory<TicketToTicketEntityMapper> {
  // Providers, not mappers, are stored, so nothing is resolved until get() runs, and every get()
  // resolves all six again.
  private final Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider;

  private final Provider<ReceiptToReceiptEntityMapper> receiptToReceiptEntityMapperProvider;

  private final Provider<VehicleToVehicleEntityMapper> vehicleToVehicleEntityMapperProvider;

  private final Provider<ScheduledEndQuoteToScheduledEndQuoteEntityMapper> scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider;

  // The add-on option entity mapper type has an input-free factory in this package, which builds a
  // new mapper on each get().
  private final Provider<TicketAddOnOptionToTicketAddOnOptionEntityMapper> ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider;

  // No field is null-checked; a null provider passed to create shows up as a NullPointerException
  // only when get() reaches it.
  private final Provider<IntegrationToIntegrationEntityMapper> integrationToIntegrationEntityMapperProvider;

  private TicketToTicketEntityMapper_Factory(
      Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider,
      Provider<ReceiptToReceiptEntityMapper> receiptToReceiptEntityMapperProvider,
      Provider<VehicleToVehicleEntityMapper> vehicleToVehicleEntityMapperProvider,
      Provider<ScheduledEndQuoteToScheduledEndQuoteEntityMapper> scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider,
      Provider<TicketAddOnOptionToTicketAddOnOptionEntityMapper> ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider,
      Provider<IntegrationToIntegrationEntityMapper> integrationToIntegrationEntityMapperProvider) {
    this.locationToLocationEntityMapperProvider = locationToLocationEntityMapperProvider;
    this.receiptToReceiptEntityMapperProvider = receiptToReceiptEntityMapperProvider;
    this.vehicleToVehicleEntityMapperProvider = vehicleToVehicleEntityMapperProvider;
    this.scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider = scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider;
    this.ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider = ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider;
    this.integrationToIntegrationEntityMapperProvider = integrationToIntegrationEntityMapperProvider;
  }

  // Java evaluates these arguments left to right, so the order is location, receipt, vehicle,
  // scheduled end quote, add-on option, integration. An exception from one provider stops the rest
  // and no entity mapper is returned.
  @Override
  public TicketToTicketEntityMapper get() {
    return newInstance(locationToLocationEntityMapperProvider.get(), receiptToReceiptEntityMapperProvider.get(), vehicleToVehicleEntityMapperProvider.get(), scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider.get(), ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider.get(), integrationToIntegrationEntityMapperProvider.get());
  }

  // Only wraps the six providers in a new factory; every call returns a distinct factory object.
  public static TicketToTicketEntityMapper_Factory create(
      Provider<LocationToLocationEntityMapper> locationToLocationEntityMapperProvider,
      Provider<ReceiptToReceiptEntityMapper> receiptToReceiptEntityMapperProvider,
      Provider<VehicleToVehicleEntityMapper> vehicleToVehicleEntityMapperProvider,
      Provider<ScheduledEndQuoteToScheduledEndQuoteEntityMapper> scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider,
      Provider<TicketAddOnOptionToTicketAddOnOptionEntityMapper> ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider,
      Provider<IntegrationToIntegrationEntityMapper> integrationToIntegrationEntityMapperProvider) {
    return new TicketToTicketEntityMapper_Factory(locationToLocationEntityMapperProvider, receiptToReceiptEntityMapperProvider, vehicleToVehicleEntityMapperProvider, scheduledEndQuoteToScheduledEndQuoteEntityMapperProvider, ticketAddOnOptionToTicketAddOnOptionEntityMapperProvider, integrationToIntegrationEntityMapperProvider);
  }

  // Builds the mapper straight from six existing dependencies; get() also delegates here, keeping
  // the constructor call in one place.
  public static TicketToTicketEntityMapper newInstance(
      LocationToLocationEntityMapper locationToLocationEntityMapper,
      ReceiptToReceiptEntityMapper receiptToReceiptEntityMapper,
      VehicleToVehicleEntityMapper vehicleToVehicleEntityMapper,
      ScheduledEndQuoteToScheduledEndQuoteEntityMapper scheduledEndQuoteToScheduledEndQuoteEntityMapper,
      TicketAddOnOptionToTicketAddOnOptionEntityMapper ticketAddOnOptionToTicketAddOnOptionEntityMapper,
      IntegrationToIntegrationEntityMapper integrationToIntegrationEntityMapper) {
    return new TicketToTicketEntityMapper(locationToLocationEntityMapper, receiptToReceiptEntityMapper, vehicleToVehicleEntityMapper, scheduledEndQuoteToScheduledEndQuoteEntityMapper, ticketAddOnOptionToTicketAddOnOptionEntityMapper, integrationToIntegrationEntityMapper);
  }
}
