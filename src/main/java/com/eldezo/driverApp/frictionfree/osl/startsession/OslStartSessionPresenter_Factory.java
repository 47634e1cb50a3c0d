/*
 * Builds OslStartSessionPresenter instances for Dagger from eleven dependency providers:
 * repositories, two use cases, the authentication and analytics managers, and two mappers. get
 * resolves every provider and passes the results to newInstance, which calls the presenter's
 * constructor in a fixed argument order. The factory keeps only the providers and never a
 * presenter. Whether presenters share a repository or manager therefore depends on how those
 * providers are scoped. Adding or reordering a constructor parameter in the presenter means the
 * private constructor, create, get and newInstance must all change together.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper;
import com.eldezo.driverApp.data.mapper.VehicleToVehicleModelMapper;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.usecase.ExtendOslTicketUseCase;
import com.eldezo.driverApp.data.usecase.PurchaseOslTicketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OslStartSessionPresenter_Factory implements Factory<OslStartSessionPresenter> {
  /**
   * The eleven provider fields are stored once and never reassigned. Each is read only when get
   * runs, so building this factory does not touch any repository.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<ExtendOslTicketUseCase> extendOslTicketUseCaseProvider;

  private final Provider<PurchaseOslTicketUseCase> purchaseOslTicketUseCaseProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<QuoteToQuoteModelMapper> quoteMapperProvider;

  private final Provider<VehicleToVehicleModelMapper> vehicleMapperProvider;

  /**
   * Private, so instances come only from create. Each argument is stored in the field of the same
   * name.
   */
  private OslStartSessionPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ExtendOslTicketUseCase> extendOslTicketUseCaseProvider,
      Provider<PurchaseOslTicketUseCase> purchaseOslTicketUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<QuoteToQuoteModelMapper> quoteMapperProvider,
      Provider<VehicleToVehicleModelMapper> vehicleMapperProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.extendOslTicketUseCaseProvider = extendOslTicketUseCaseProvider;
    this.purchaseOslTicketUseCaseProvider = purchaseOslTicketUseCaseProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.quoteMapperProvider = quoteMapperProvider;
    this.vehicleMapperProvider = vehicleMapperProvider;
  }

  /**
   * Every call builds a new presenter and calls get on all eleven providers. An unscoped provider
   * therefore also returns a fresh dependency each time.
   */
  @Override
  public OslStartSessionPresenter get() {
    // The arguments are resolved left to right, in the order newInstance declares them. If one
    // provider throws, the ones after it are not called and no presenter is built.
    return newInstance(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), extendOslTicketUseCaseProvider.get(), purchaseOslTicketUseCaseProvider.get(), paymentMethodsRepositoryProvider.get(), userRepositoryProvider.get(), quoteRepositoryProvider.get(), vehiclesRepositoryProvider.get(), analyticsManagerProvider.get(), quoteMapperProvider.get(), vehicleMapperProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor. Swapping two of the same
   * type would go unnoticed by the compiler, but every type here is different, so the compiler
   * catches a mix-up.
   */
  public static OslStartSessionPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ExtendOslTicketUseCase> extendOslTicketUseCaseProvider,
      Provider<PurchaseOslTicketUseCase> purchaseOslTicketUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<QuoteToQuoteModelMapper> quoteMapperProvider,
      Provider<VehicleToVehicleModelMapper> vehicleMapperProvider) {
    return new OslStartSessionPresenter_Factory(authenticationManagerProvider, ticketsRepositoryProvider, extendOslTicketUseCaseProvider, purchaseOslTicketUseCaseProvider, paymentMethodsRepositoryProvider, userRepositoryProvider, quoteRepositoryProvider, vehiclesRepositoryProvider, analyticsManagerProvider, quoteMapperProvider, vehicleMapperProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without providers. A test can
   * use this to pass in its own repositories, use cases or mappers directly.
   */
  public static OslStartSessionPresenter newInstance(
      AuthenticationManager authenticationManager, TicketsRepository ticketsRepository,
      ExtendOslTicketUseCase extendOslTicketUseCase,
      PurchaseOslTicketUseCase purchaseOslTicketUseCase,
      PaymentMethodsRepository paymentMethodsRepository, UserRepository userRepository,
      QuoteRepository quoteRepository, VehiclesRepository vehiclesRepository,
      AnalyticsManager analyticsManager, QuoteToQuoteModelMapper quoteMapper,
      VehicleToVehicleModelMapper vehicleMapper) {
    // The presenter's constructor receives the authentication manager first and the vehicle mapper
    // last. This order must match that constructor's parameter list.
    return new OslStartSessionPresenter(authenticationManager, ticketsRepository, extendOslTicketUseCase, purchaseOslTicketUseCase, paymentMethodsRepository, userRepository, quoteRepository, vehiclesRepository, analyticsManager, quoteMapper, vehicleMapper);
  }
}
