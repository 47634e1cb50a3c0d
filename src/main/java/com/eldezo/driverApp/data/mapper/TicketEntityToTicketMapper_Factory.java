/*
 * Supplies TicketEntityToTicketMapper objects to Dagger from six providers: location, receipt,
 * vehicle, scheduled end quote, add-on option and integration mappers. create stores the providers
 * without calling them. Each get() draws one mapper from every provider in constructor-parameter
 * order and passes all six to newInstance, which builds a new TicketEntityToTicketMapper. The six
 * dependency kinds match, in the same order, those taken by TicketToTicketEntityMapper_Factory.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Final, with a private constructor, so a factory is obtained through create; it caches no mapper
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketEntityToTicketMapper_Factory implements Factory<TicketEntityToTicketMapper> {
  // Each field keeps a provider rather than a mapper, so dependency lookups happen on every get()
  // call and never during create.
  private final Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider;

  private final Provider<ReceiptEntityToReceiptMapper> receiptEntityToReceiptMapperProvider;

  // The vehicle mapper type has an input-free factory in this package.
  private final Provider<VehicleEntityToVehicleMapper> vehicleEntityToVehicleMapperProvider;

  // Stored without a null check like the other providers, so a null argument to create only fails,
  // as a NullPointerException, on the first get().
  private final Provider<ScheduledEndQuoteEntityToScheduledEndQuoteMapper> scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider;

  // The add-on option mapper type also has a factory in this package that needs no inputs and
  // returns a new mapper on each get().
  private final Provider<TicketAddOnOptionEntityToTicketAddOnOptionMapper> ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider;

  private final Provider<IntegrationEntityToIntegrationMapper> integrationEntityToIntegrationMapperProvider;

  private TicketEntityToTicketMapper_Factory(
      Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider,
      Provider<ReceiptEntityToReceiptMapper> receiptEntityToReceiptMapperProvider,
      Provider<VehicleEntityToVehicleMapper> vehicleEntityToVehicleMapperProvider,
      Provider<ScheduledEndQuoteEntityToScheduledEndQuoteMapper> scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider,
      Provider<TicketAddOnOptionEntityToTicketAddOnOptionMapper> ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider,
      Provider<IntegrationEntityToIntegrationMapper> integrationEntityToIntegrationMapperProvider) {
    this.locationEntityToLocationMapperProvider = locationEntityToLocationMapperProvider;
    this.receiptEntityToReceiptMapperProvider = receiptEntityToReceiptMapperProvider;
    this.vehicleEntityToVehicleMapperProvider = vehicleEntityToVehicleMapperProvider;
    this.scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider = scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider;
    this.ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider = ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider;
    this.integrationEntityToIntegrationMapperProvider = integrationEntityToIntegrationMapperProvider;
  }

  // All six providers are asked on every call, left to right as Java evaluates arguments:
  // location, receipt, vehicle, scheduled end quote, add-on option, integration. If one throws,
  // the later ones are not asked and no ticket mapper is built.
  @Override
  public TicketEntityToTicketMapper get() {
    return newInstance(locationEntityToLocationMapperProvider.get(), receiptEntityToReceiptMapperProvider.get(), vehicleEntityToVehicleMapperProvider.get(), scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider.get(), ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider.get(), integrationEntityToIntegrationMapperProvider.get());
  }

  public static TicketEntityToTicketMapper_Factory create(
      Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider,
      Provider<ReceiptEntityToReceiptMapper> receiptEntityToReceiptMapperProvider,
      Provider<VehicleEntityToVehicleMapper> vehicleEntityToVehicleMapperProvider,
      Provider<ScheduledEndQuoteEntityToScheduledEndQuoteMapper> scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider,
      Provider<TicketAddOnOptionEntityToTicketAddOnOptionMapper> ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider,
      Provider<IntegrationEntityToIntegrationMapper> integrationEntityToIntegrationMapperProvider) {
    return new TicketEntityToTicketMapper_Factory(locationEntityToLocationMapperProvider, receiptEntityToReceiptMapperProvider, vehicleEntityToVehicleMapperProvider, scheduledEndQuoteEntityToScheduledEndQuoteMapperProvider, ticketAddOnOptionEntityToTicketAddOnOptionMapperProvider, integrationEntityToIntegrationMapperProvider);
  }

  // Skips providers for callers that already hold all six mappers; get() routes through it, so the
  // constructor is invoked from one place.
  public static TicketEntityToTicketMapper newInstance(
      LocationEntityToLocationMapper locationEntityToLocationMapper,
      ReceiptEntityToReceiptMapper receiptEntityToReceiptMapper,
      VehicleEntityToVehicleMapper vehicleEntityToVehicleMapper,
      ScheduledEndQuoteEntityToScheduledEndQuoteMapper scheduledEndQuoteEntityToScheduledEndQuoteMapper,
      TicketAddOnOptionEntityToTicketAddOnOptionMapper ticketAddOnOptionEntityToTicketAddOnOptionMapper,
      IntegrationEntityToIntegrationMapper integrationEntityToIntegrationMapper) {
    return new TicketEntityToTicketMapper(locationEntityToLocationMapper, receiptEntityToReceiptMapper, vehicleEntityToVehicleMapper, scheduledEndQuoteEntityToScheduledEndQuoteMapper, ticketAddOnOptionEntityToTicketAddOnOptionMapper, integrationEntityToIntegrationMapper);
  }
}
