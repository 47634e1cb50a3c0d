/*
 * Fills AppGlide's two injectable fields from Dagger providers. injectMembers takes an
 * OkHttpClient and a ConfigurationManager from their providers and passes each to a static setter
 * that writes the field directly. The setters can also be called on their own. The @Named marker
 * records that the client must come from the binding qualified as defaultOkHttpClient, not from an
 * unqualified OkHttpClient.
 */
package com.eldezo.driverApp.baseapp.core.ui.glide;

import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppGlide_MembersInjector implements MembersInjector<AppGlide> {
  /**
   * Resolved lazily, only when injectMembers runs, not when the injector is created.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private AppGlide_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.clientProvider = clientProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public void injectMembers(AppGlide instance) {
    // Both providers are asked at each injection, so whether two AppGlide objects share one client
    // depends on how that binding is scoped. The client field is set before configurationManager.
    injectClient(instance, clientProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  /**
   * The caller supplies both providers in this order; the private constructor leaves this method
   * as the only way to build the injector.
   */
  public static MembersInjector<AppGlide> create(Provider<OkHttpClient> clientProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AppGlide_MembersInjector(clientProvider, configurationManagerProvider);
  }

  @Named("defaultOkHttpClient")
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.ui.glide.AppGlide.client")
  public static void injectClient(AppGlide instance,
      OkHttpClient client) {
    // Assigns the field directly rather than through a setter, so AppGlide.client has to stay
    // visible from this package.
    instance.client = client;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.ui.glide.AppGlide.configurationManager")
  public static void injectConfigurationManager(AppGlide instance,
      ConfigurationManager configurationManager) {
    // Replaces any value already in the field; nothing here checks for null.
    instance.configurationManager = configurationManager;
  }
}
