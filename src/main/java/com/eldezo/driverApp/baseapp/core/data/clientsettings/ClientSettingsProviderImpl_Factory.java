/*
 * Supplies ClientSettingsProviderImpl objects to the Dagger graph by holding one Provider for each
 * constructor argument. create() only stores the four Providers. get() resolves a Context, a
 * CrashReporter, an endpoint String and a ClientSettingsApiService, in that order, and passes them
 * to newInstance(), which calls the constructor. The QualifierMetadata entry names
 * javax.inject.Named, so at least one argument is bound under a name.
 */
package com.eldezo.driverApp.baseapp.core.data.clientsettings;

import android.content.Context;

import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.internalapi.api.ClientSettingsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientSettingsProviderImpl_Factory implements Factory<ClientSettingsProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Resolved again on every get() rather than once at creation, so each new instance sees whatever
  // String the binding yields at that moment.
  private final Provider<String> clientSettingsEndpointProvider;

  private final Provider<ClientSettingsApiService> clientSettingsApiServiceProvider;

  private ClientSettingsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<String> clientSettingsEndpointProvider,
      Provider<ClientSettingsApiService> clientSettingsApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.clientSettingsEndpointProvider = clientSettingsEndpointProvider;
    this.clientSettingsApiServiceProvider = clientSettingsApiServiceProvider;
  }

  @Override
  public ClientSettingsProviderImpl get() {
    // Every call resolves all four Providers and builds a new ClientSettingsProviderImpl, so
    // repeated calls give distinct objects. The argument order must match the constructor:
    // context, crash reporter, endpoint, API service.
    return newInstance(contextProvider.get(), crashReporterProvider.get(), clientSettingsEndpointProvider.get(), clientSettingsApiServiceProvider.get());
  }

  public static ClientSettingsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<String> clientSettingsEndpointProvider,
      Provider<ClientSettingsApiService> clientSettingsApiServiceProvider) {
    return new ClientSettingsProviderImpl_Factory(contextProvider, crashReporterProvider, clientSettingsEndpointProvider, clientSettingsApiServiceProvider);
  }

  // Lets a caller that already holds the four values build an instance without any Provider; it
  // adds no checks of its own before the constructor runs.
  public static ClientSettingsProviderImpl newInstance(Context context,
      CrashReporter crashReporter, String clientSettingsEndpoint,
      ClientSettingsApiService clientSettingsApiService) {
    return new ClientSettingsProviderImpl(context, crashReporter, clientSettingsEndpoint, clientSettingsApiService);
  }
}
