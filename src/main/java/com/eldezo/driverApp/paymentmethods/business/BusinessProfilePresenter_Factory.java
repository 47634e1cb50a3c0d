/*
 * Builds BusinessProfilePresenter objects for Dagger from three dependencies, each reached through
 * its own Provider: a ToggleManager, a PaymentMethodsRepository and an
 * AuthorizedServicesRepository. The factory holds the providers, and get forwards them to the
 * static provideInstance, which resolves all three and passes them to the presenter constructor.
 * create assembles the factory from providers, while newBusinessProfilePresenter takes already
 * resolved objects and calls the constructor directly.
 */
package com.eldezo.driverApp.paymentmethods.business;

import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.repository.AuthorizedServicesRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessProfilePresenter_Factory implements Factory<BusinessProfilePresenter> {
  private final Provider<ToggleManager> toggleManagerProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<AuthorizedServicesRepository> authorizedServicesRepositoryProvider;

  public BusinessProfilePresenter_Factory(Provider<ToggleManager> toggleManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthorizedServicesRepository> authorizedServicesRepositoryProvider) {
    this.toggleManagerProvider = toggleManagerProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.authorizedServicesRepositoryProvider = authorizedServicesRepositoryProvider;
  }

  @Override
  public BusinessProfilePresenter get() {
    // Each provider has a distinct type, so the compiler rejects any argument mix-up between this
    // call and the signature of provideInstance.
    return provideInstance(toggleManagerProvider, paymentMethodsRepositoryProvider, authorizedServicesRepositoryProvider);
  }

  public static BusinessProfilePresenter provideInstance(
      Provider<ToggleManager> toggleManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthorizedServicesRepository> authorizedServicesRepositoryProvider) {
    // Java evaluates arguments left to right, so the toggle manager is resolved first and the
    // authorized services repository last. If a provider throws, the later ones are not called and
    // no presenter is built.
    return new BusinessProfilePresenter(toggleManagerProvider.get(),
        paymentMethodsRepositoryProvider.get(), authorizedServicesRepositoryProvider.get());
  }

  public static BusinessProfilePresenter_Factory create(
      Provider<ToggleManager> toggleManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthorizedServicesRepository> authorizedServicesRepositoryProvider) {
    return new BusinessProfilePresenter_Factory(toggleManagerProvider, paymentMethodsRepositoryProvider, authorizedServicesRepositoryProvider);
  }

  public static BusinessProfilePresenter newBusinessProfilePresenter(
      ToggleManager toggleManager, PaymentMethodsRepository paymentMethodsRepository, AuthorizedServicesRepository authorizedServicesRepository) {
    // No providers are involved here, so callers must supply the three objects themselves, in
    // constructor order.
    return new BusinessProfilePresenter(toggleManager, paymentMethodsRepository, authorizedServicesRepository);
  }
}
