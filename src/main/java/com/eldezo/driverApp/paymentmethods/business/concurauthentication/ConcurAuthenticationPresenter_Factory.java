/*
 * Produces ConcurAuthenticationPresenter instances for Dagger from a ConfigurationManager and a
 * client id string, both held as providers. get hands both providers to the static
 * provideInstance, which resolves them and calls the presenter constructor. create builds the
 * factory, and newConcurAuthenticationPresenter constructs directly from resolved values.
 */
package com.eldezo.driverApp.paymentmethods.business.concurauthentication;

import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcurAuthenticationPresenter_Factory implements Factory<ConcurAuthenticationPresenter> {
  private final Provider<ConfigurationManager> configManagerProvider;

  /**
   * This is a plain String binding; its value becomes the presenter's second constructor argument.
   */
  private final Provider<String> concurClientIdProvider;

  public ConcurAuthenticationPresenter_Factory(
      Provider<ConfigurationManager> configManagerProvider,
      Provider<String> concurClientIdProvider) {
    this.configManagerProvider = configManagerProvider;
    this.concurClientIdProvider = concurClientIdProvider;
  }

  @Override
  public ConcurAuthenticationPresenter get() {
    return provideInstance(configManagerProvider, concurClientIdProvider);
  }

  public static ConcurAuthenticationPresenter provideInstance(
      Provider<ConfigurationManager> configManagerProvider,
      Provider<String> concurClientIdProvider) {
    // The configuration manager is resolved before the client id, and both are fetched anew for
    // every presenter built.
    return new ConcurAuthenticationPresenter(configManagerProvider.get(), concurClientIdProvider.get());
  }

  public static ConcurAuthenticationPresenter_Factory create(
      Provider<ConfigurationManager> configManagerProvider,
      Provider<String> concurClientIdProvider) {
    return new ConcurAuthenticationPresenter_Factory(configManagerProvider, concurClientIdProvider);
  }

  public static ConcurAuthenticationPresenter newConcurAuthenticationPresenter(
      ConfigurationManager configManager, String concurClientId) {
    return new ConcurAuthenticationPresenter(configManager, concurClientId);
  }
}
