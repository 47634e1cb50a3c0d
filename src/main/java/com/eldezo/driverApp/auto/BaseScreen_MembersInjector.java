/*
 * Dagger members injector that fills five fields of a BaseScreen from providers passed to create.
 * injectMembers takes one instance from each provider on every call and assigns it through the
 * static inject methods. Those methods write the screen's fields directly and can also be called
 * one at a time. The client id string comes from the binding qualified as @Named("client_id").
 */
package com.eldezo.driverApp.auto;

import com.eldezo.driverApp.auto.di.ViewModelFactory;
import com.eldezo.driverApp.auto.session.AutoSession;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseScreen_MembersInjector implements MembersInjector<BaseScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<AutoSession> sessionProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private so that instances are only built through create.
  private BaseScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoroutineContextProvider> contextProvider, Provider<AutoSession> sessionProvider,
      Provider<String> clientIdProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.clientIdProvider = clientIdProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(BaseScreen instance) {
    // get() is called on every injection, so whether screens share an instance depends on each
    // provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContextProvider(instance, contextProvider.get());
    injectSession(instance, sessionProvider.get());
    injectClientId(instance, clientIdProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Providers are only stored here and are not queried until injectMembers runs.
  public static MembersInjector<BaseScreen> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoroutineContextProvider> contextProvider, Provider<AutoSession> sessionProvider,
      Provider<String> clientIdProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseScreen_MembersInjector(viewModelFactoryProvider, contextProvider, sessionProvider, clientIdProvider, analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.eldezo.driverApp.auto.BaseScreen.analyticsManager")
  public static void injectAnalyticsManager(BaseScreen instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so BaseScreen must keep these fields visible to this package
    // rather than private.
    instance.analyticsManager = analyticsManager;
  }

  // The @Named("client_id") qualifier records which String binding supplies this value, since a
  // plain String would be ambiguous.
  @InjectedFieldSignature("com.eldezo.driverApp.auto.BaseScreen.clientId")
  @Named("client_id")
  public static void injectClientId(BaseScreen instance, String clientId) {
    instance.clientId = clientId;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.auto.BaseScreen.contextProvider")
  public static void injectContextProvider(BaseScreen instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.auto.BaseScreen.session")
  public static void injectSession(BaseScreen instance, AutoSession session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.auto.BaseScreen.viewModelFactory")
  public static void injectViewModelFactory(BaseScreen instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
