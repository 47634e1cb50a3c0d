/*
 * Fills three fields of a PaymentMethodsFragment (its presenter, adapter and BraintreeFragment)
 * from Dagger providers held by the injector. create builds an injector from the three providers.
 * injectMembers resolves each provider once per call and hands the value to the matching static
 * inject method, which only assigns the field. The static methods also let one field be set
 * without touching the others.
 */
package com.eldezo.driverApp.paymentmethods;

import com.braintreepayments.api.BraintreeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<PaymentMethodsContract.Presenter> presenterProvider;

  private final Provider<PaymentMethodsAdapter> adapterProvider;

  private final Provider<BraintreeFragment> brainTreeFragmentProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<PaymentMethodsContract.Presenter> presenterProvider,
      Provider<PaymentMethodsAdapter> adapterProvider,
      Provider<BraintreeFragment> brainTreeFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.brainTreeFragmentProvider = brainTreeFragmentProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<PaymentMethodsContract.Presenter> presenterProvider,
      Provider<PaymentMethodsAdapter> adapterProvider,
      Provider<BraintreeFragment> brainTreeFragmentProvider) {
    return new PaymentMethodsFragment_MembersInjector(presenterProvider, adapterProvider,
        brainTreeFragmentProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // Resolution order is presenter, adapter, then Braintree fragment; if a provider throws,
    // fields assigned earlier in this call keep their new values and later ones stay as they were.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectBrainTreeFragment(instance, brainTreeFragmentProvider.get());
  }

  public static void injectPresenter(PaymentMethodsFragment instance,
      PaymentMethodsContract.Presenter presenter) {
    // The field is written directly with no null check, so it must stay non-private and visible
    // from this package or this injector no longer compiles.
    instance.presenter = presenter;
  }

  public static void injectAdapter(PaymentMethodsFragment instance,
      PaymentMethodsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBrainTreeFragment(PaymentMethodsFragment instance,
      BraintreeFragment brainTreeFragment) {
    instance.brainTreeFragment = brainTreeFragment;
  }
}
