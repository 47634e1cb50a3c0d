/*
 * Sets the presenter and adapter fields of a DefaultPaymentMethodDialogFragment by direct
 * assignment, so those fields must be visible from this package. injectMembers takes a fresh value
 * from each provider, presenter first and then adapter. The static inject methods let a component
 * assign objects it built itself without providers, which is how
 * DaggerPaymentMethodsFeatureComponent uses them.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultPaymentMethodDialogFragment_MembersInjector implements MembersInjector<DefaultPaymentMethodDialogFragment> {
  private final Provider<DefaultPaymentMethodContract.Presenter> presenterProvider;

  private final Provider<DefaultPaymentMethodAdapter> adapterProvider;

  public DefaultPaymentMethodDialogFragment_MembersInjector(
      Provider<DefaultPaymentMethodContract.Presenter> presenterProvider,
      Provider<DefaultPaymentMethodAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DefaultPaymentMethodDialogFragment> create(
      Provider<DefaultPaymentMethodContract.Presenter> presenterProvider,
      Provider<DefaultPaymentMethodAdapter> adapterProvider) {
    return new DefaultPaymentMethodDialogFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DefaultPaymentMethodDialogFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(DefaultPaymentMethodDialogFragment instance,
      DefaultPaymentMethodContract.Presenter presenter) {
    // Nothing is checked here; whatever is passed, null included, is stored as is.
    instance.presenter = presenter;
  }

  public static void injectAdapter(DefaultPaymentMethodDialogFragment instance,
      DefaultPaymentMethodAdapter adapter) {
    instance.adapter = adapter;
  }
}
