/*
 * Builds SessionState, the type that the AutoSession, login and search results factories all
 * request, from eleven dependencies. create stores a provider for each, get resolves all of them
 * in constructor order, and newInstance calls the constructor. The factory keeps no instance, so
 * each get builds a new SessionState. Whether those consumers see one shared state therefore
 * depends on how the surrounding component supplies this factory.
 */
package com.eldezo.driverApp.auto.session;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider;
import com.eldezo.driverApp.data.deeplink.DeepLinkRouterInterface;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.AutoCompleteRepository;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata carries no value, so no scope annotation is recorded for this binding here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionState_Factory implements Factory<SessionState> {
  /**
   * Supplies an Android Context as the first constructor argument; which context is passed is
   * decided by the graph binding.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the same CoroutineContextProvider type that the view model factories in these
   * packages also request.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<UserLocationProvider> userLocationProvider;

  /**
   * The field name drops the Interface suffix of its type; it supplies whatever
   * DeepLinkRouterInterface implementation the graph binds.
   */
  private final Provider<DeepLinkRouterInterface> deepLinkRouterProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * ClientSettingsProvider is itself wrapped in a Provider, so get unwraps one level and the state
   * receives the settings provider object, not the settings themselves.
   */
  private final Provider<ClientSettingsProvider> clientSettingsProvider;

  /**
   * Supplies Google Play services' GoogleApiAvailability, resolved like every other dependency on
   * each get call.
   */
  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  /**
   * Resolves all eleven providers per call, so a costly dependency is obtained again for every new
   * SessionState unless its own provider caches it. A provider that throws stops construction.
   */
  @Override
  public SessionState get() {
    return newInstance(contextProvider.get(), coroutineContextProvider.get(), autoCompleteRepositoryProvider.get(), userLocationProvider.get(), deepLinkRouterProvider.get(), geocodeRepositoryProvider.get(), vehiclesRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), authenticationManagerProvider.get(), clientSettingsProvider.get(), googleApiAvailabilityProvider.get());
  }

  /**
   * Private, so the only way to obtain this factory is through create.
   */
  private SessionState_Factory(Provider<Context> contextProvider,
                               Provider<CoroutineContextProvider> coroutineContextProvider,
                               Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
                               Provider<UserLocationProvider> userLocationProvider,
                               Provider<DeepLinkRouterInterface> deepLinkRouterProvider,
                               Provider<GeocodeRepository> geocodeRepositoryProvider,
                               Provider<VehiclesRepository> vehiclesRepositoryProvider,
                               Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
                               Provider<AuthenticationManager> authenticationManagerProvider,
                               Provider<ClientSettingsProvider> clientSettingsProvider,
                               Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.userLocationProvider = userLocationProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.clientSettingsProvider = clientSettingsProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  /**
   * Performs no resolution; it keeps the providers so the dependencies are fetched only when get
   * is called.
   */
  public static SessionState_Factory create(Provider<Context> contextProvider,
                                            Provider<CoroutineContextProvider> coroutineContextProvider,
                                            Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
                                            Provider<UserLocationProvider> userLocationProvider,
                                            Provider<DeepLinkRouterInterface> deepLinkRouterProvider,
                                            Provider<GeocodeRepository> geocodeRepositoryProvider,
                                            Provider<VehiclesRepository> vehiclesRepositoryProvider,
                                            Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
                                            Provider<AuthenticationManager> authenticationManagerProvider,
                                            Provider<ClientSettingsProvider> clientSettingsProvider,
                                            Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new SessionState_Factory(contextProvider, coroutineContextProvider, autoCompleteRepositoryProvider, userLocationProvider, deepLinkRouterProvider, geocodeRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, authenticationManagerProvider, clientSettingsProvider, googleApiAvailabilityProvider);
  }

  /**
   * Takes already resolved values and passes them positionally to the constructor, so this
   * parameter list, the call in get and the constructor must keep the same order. No null checks
   * are made here; each value goes through exactly as given.
   */
  public static SessionState newInstance(Context context, CoroutineContextProvider coroutineContextProvider,
                                         AutoCompleteRepository autoCompleteRepository,
                                         UserLocationProvider userLocationProvider,
                                         DeepLinkRouterInterface deepLinkRouter,
                                         GeocodeRepository geocodeRepository,
                                         VehiclesRepository vehiclesRepository,
                                         PaymentMethodsRepository paymentMethodsRepository,
                                         AuthenticationManager authenticationManager,
                                         ClientSettingsProvider clientSettingsProvider,
                                         GoogleApiAvailability googleApiAvailability) {
    return new SessionState(context, coroutineContextProvider, autoCompleteRepository, userLocationProvider, deepLinkRouter, geocodeRepository, vehiclesRepository, paymentMethodsRepository, authenticationManager, clientSettingsProvider, googleApiAvailability);
  }
}
