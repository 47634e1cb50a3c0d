/*
 * Adapts AutoModule.Companion.provideAutoSession to Dagger's Factory interface. One Provider is
 * held for each parameter. On every call, get() asks each provider for a value and passes the
 * values in the module's parameter order, even when the module then hands back the existing
 * session. The static provideAutoSession calls the companion and null-checks the result, and
 * component code can call it directly with values it already holds. Instances are made only
 * through create, because the constructor is private.
 */
package com.eldezo.driverApp.auto.di;

import android.content.Context;
import com.eldezo.driverApp.auto.session.AutoSession;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider;
import com.eldezo.driverApp.data.deeplink.DeepLinkRouterInterface;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.AutoCompleteRepository;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.location.UserLocationProvider;
import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() asks the module, which hands out the car's current session and makes a new one only
 * once the host has destroyed it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoModule_Companion_ProvideAutoSessionFactory implements Factory<AutoSession> {
  /**
   * One provider per module parameter. They are stored, not resolved, so dependencies are looked
   * up again on every get(), and unscoped ones are built anew each time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<UserLocationProvider> userLocationProviderProvider;

  private final Provider<DeepLinkRouterInterface> deepLinkRouterProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ClientSettingsProvider> clientSettingsProviderProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  /**
   * Private, so create is the only way to build one. It only stores the providers.
   */
  private AutoModule_Companion_ProvideAutoSessionFactory(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProviderProvider,
      Provider<DeepLinkRouterInterface> deepLinkRouterProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ClientSettingsProvider> clientSettingsProviderProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.userLocationProviderProvider = userLocationProviderProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.clientSettingsProviderProvider = clientSettingsProviderProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public AutoSession get() {
    // All eleven values are resolved, in the order the module lists its parameters, before the
    // module decides whether a new session is needed.
    return provideAutoSession(contextProvider.get(),
        coroutineContextProviderProvider.get(),
        autoCompleteRepositoryProvider.get(),
        userLocationProviderProvider.get(),
        deepLinkRouterProvider.get(),
        geocodeRepositoryProvider.get(),
        vehiclesRepositoryProvider.get(),
        paymentMethodsRepositoryProvider.get(),
        authenticationManagerProvider.get(),
        clientSettingsProviderProvider.get(),
        googleApiAvailabilityProvider.get());
  }

  /**
   * Static entry used to wire this factory into a component. It resolves nothing until get() is
   * called.
   */
  public static AutoModule_Companion_ProvideAutoSessionFactory create(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProviderProvider,
      Provider<DeepLinkRouterInterface> deepLinkRouterProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ClientSettingsProvider> clientSettingsProviderProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new AutoModule_Companion_ProvideAutoSessionFactory(contextProvider, coroutineContextProviderProvider, autoCompleteRepositoryProvider, userLocationProviderProvider, deepLinkRouterProvider, geocodeRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, authenticationManagerProvider, clientSettingsProviderProvider, googleApiAvailabilityProvider);
  }

  /**
   * Takes plain values instead of providers, for callers that already hold the dependencies.
   */
  public static AutoSession provideAutoSession(Context context,
      CoroutineContextProvider coroutineContextProvider,
      AutoCompleteRepository autoCompleteRepository,
      UserLocationProvider userLocationProvider,
      DeepLinkRouterInterface deepLinkRouter,
      GeocodeRepository geocodeRepository,
      VehiclesRepository vehiclesRepository,
      PaymentMethodsRepository paymentMethodsRepository,
      AuthenticationManager authenticationManager,
      ClientSettingsProvider clientSettingsProvider,
      GoogleApiAvailability googleApiAvailability) {
    // The call goes through AutoModule.Companion because, in Java, a Kotlin companion function
    // without @JvmStatic is an instance method. checkNotNullFromProvides throws
    // NullPointerException for a null result, and the module's non-null Kotlin return type rules
    // that out for the values it returns.
    return Preconditions.checkNotNullFromProvides(AutoModule.Companion.provideAutoSession(context, coroutineContextProvider, autoCompleteRepository, userLocationProvider, deepLinkRouter, geocodeRepository, vehiclesRepository, paymentMethodsRepository, authenticationManager, clientSettingsProvider, googleApiAvailability));
  }
}
