/*
 * Maps a ClientSettingsProviderImpl onto the ClientSettingsProvider type. get resolves the
 * implementation from its provider, and ClientSettingsModule.provideClientSettingsProvider returns
 * the object injected wherever the interface is requested, with a null check on the way out.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.clientsettings.ClientSettingsProviderImpl;
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope appears here as metadata; the factory holds no instance between get calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientSettingsModule_ProvideClientSettingsProviderFactory implements Factory<ClientSettingsProvider> {
  private final ClientSettingsModule module;

  private final Provider<ClientSettingsProviderImpl> implProvider;

  private ClientSettingsModule_ProvideClientSettingsProviderFactory(ClientSettingsModule module,
      Provider<ClientSettingsProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ClientSettingsProvider get() {
    // The implementation is pulled from its provider each time, ahead of the module call.
    return provideClientSettingsProvider(module, implProvider.get());
  }

  public static ClientSettingsModule_ProvideClientSettingsProviderFactory create(
      ClientSettingsModule module, Provider<ClientSettingsProviderImpl> implProvider) {
    return new ClientSettingsModule_ProvideClientSettingsProviderFactory(module, implProvider);
  }

  public static ClientSettingsProvider provideClientSettingsProvider(ClientSettingsModule instance,
      ClientSettingsProviderImpl impl) {
    // Throws NullPointerException if the module method hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientSettingsProvider(impl));
  }
}
