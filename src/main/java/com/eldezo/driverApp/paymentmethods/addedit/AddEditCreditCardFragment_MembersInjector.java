/*
 * Sets the presenter and BraintreeFragment fields of an AddEditCreditCardFragment from two Dagger
 * providers. injectMembers asks each provider for a value once per call, presenter first, and
 * passes it to a static setter. That setter assigns the field without checks, so a null returned
 * by a provider is stored as is.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import com.braintreepayments.api.BraintreeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditCreditCardFragment_MembersInjector implements MembersInjector<AddEditCreditCardFragment> {
  private final Provider<AddEditCreditCardContract.Presenter> presenterProvider;

  private final Provider<BraintreeFragment> brainTreeFragmentProvider;

  public AddEditCreditCardFragment_MembersInjector(
      Provider<AddEditCreditCardContract.Presenter> presenterProvider,
      Provider<BraintreeFragment> brainTreeFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.brainTreeFragmentProvider = brainTreeFragmentProvider;
  }

  public static MembersInjector<AddEditCreditCardFragment> create(
      Provider<AddEditCreditCardContract.Presenter> presenterProvider,
      Provider<BraintreeFragment> brainTreeFragmentProvider) {
    return new AddEditCreditCardFragment_MembersInjector(presenterProvider, brainTreeFragmentProvider);
  }

  @Override
  public void injectMembers(AddEditCreditCardFragment instance) {
    // Calling injectMembers twice on the same fragment replaces both fields with fresh provider
    // results.
    injectPresenter(instance, presenterProvider.get());
    injectBrainTreeFragment(instance, brainTreeFragmentProvider.get());
  }

  public static void injectPresenter(AddEditCreditCardFragment instance,
      AddEditCreditCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBrainTreeFragment(AddEditCreditCardFragment instance,
      BraintreeFragment brainTreeFragment) {
    // Because the field is written directly, it must remain accessible from within this package.
    instance.brainTreeFragment = brainTreeFragment;
  }
}
