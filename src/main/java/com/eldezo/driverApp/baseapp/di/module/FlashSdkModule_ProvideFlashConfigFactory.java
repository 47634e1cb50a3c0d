/*
 * Assembles the FlashConfig bound under a @Named qualifier from nine inputs: the Application, a
 * ConfigurationManager, an OkHttpClient and six strings, including the client id and the user
 * agent. The constructor only stores the providers. get() resolves all nine in argument order and
 * passes them to the module's provideFlashConfig through the static helper, which rejects a null
 * result. Nothing is cached, so each get() reads every string provider again and builds through
 * the module again.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.app.Application;

import com.seltenex.android.sdk.FlashConfig;
import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashSdkModule_ProvideFlashConfigFactory implements Factory<FlashConfig> {
  private final FlashSdkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  // Six of the nine dependencies share the type Provider<String>, so their position in create and
  // in the constructor is the only thing tying each one to its meaning; reordering the arguments
  // still compiles but silently mixes up the values.
  private final Provider<String> clientIdProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> adyenMerchantProvider;

  private final Provider<String> adyenEnvironmentProvider;

  private final Provider<String> adyenClientKeyProvider;

  private final Provider<String> adyenPublicKeyProvider;

  private FlashSdkModule_ProvideFlashConfigFactory(FlashSdkModule module,
      Provider<Application> applicationProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<String> clientIdProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> adyenMerchantProvider,
      Provider<String> adyenEnvironmentProvider, Provider<String> adyenClientKeyProvider,
      Provider<String> adyenPublicKeyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.clientIdProvider = clientIdProvider;
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adyenMerchantProvider = adyenMerchantProvider;
    this.adyenEnvironmentProvider = adyenEnvironmentProvider;
    this.adyenClientKeyProvider = adyenClientKeyProvider;
    this.adyenPublicKeyProvider = adyenPublicKeyProvider;
  }

  @Override
  public FlashConfig get() {
    // Arguments are evaluated left to right, so the Application and the ConfigurationManager are
    // resolved before any string, and an exception from any provider aborts the call before the
    // module method runs.
    return provideFlashConfig(module, applicationProvider.get(), configurationManagerProvider.get(), clientIdProvider.get(), userAgentProvider.get(), okHttpClientProvider.get(), adyenMerchantProvider.get(), adyenEnvironmentProvider.get(), adyenClientKeyProvider.get(), adyenPublicKeyProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory; its parameter order
  // mirrors the constructor exactly.
  public static FlashSdkModule_ProvideFlashConfigFactory create(FlashSdkModule module,
      Provider<Application> applicationProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<String> clientIdProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> adyenMerchantProvider,
      Provider<String> adyenEnvironmentProvider, Provider<String> adyenClientKeyProvider,
      Provider<String> adyenPublicKeyProvider) {
    return new FlashSdkModule_ProvideFlashConfigFactory(module, applicationProvider, configurationManagerProvider, clientIdProvider, userAgentProvider, okHttpClientProvider, adyenMerchantProvider, adyenEnvironmentProvider, adyenClientKeyProvider, adyenPublicKeyProvider);
  }

  // Static entry point that lets callers pass already-resolved values and skip the providers; the
  // same non-null check applies.
  public static FlashConfig provideFlashConfig(FlashSdkModule instance, Application application,
      ConfigurationManager configurationManager, String clientId, String userAgent,
      OkHttpClient okHttpClient, String adyenMerchant, String adyenEnvironment,
      String adyenClientKey, String adyenPublicKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlashConfig(application, configurationManager, clientId, userAgent, okHttpClient, adyenMerchant, adyenEnvironment, adyenClientKey, adyenPublicKey));
  }
}
