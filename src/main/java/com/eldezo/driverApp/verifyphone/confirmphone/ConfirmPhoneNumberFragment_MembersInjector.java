/*
 * Fills the presenter field of a ConfirmPhoneNumberFragment in one of two ways: injectMembers
 * takes the value from a stored Provider, and the static injectPresenter takes a ready value,
 * which is the path the feature component uses.
 */
package com.eldezo.driverApp.verifyphone.confirmphone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPhoneNumberFragment_MembersInjector implements MembersInjector<ConfirmPhoneNumberFragment> {
  private final Provider<ConfirmPhoneNumberContract.Presenter> presenterProvider;

  public ConfirmPhoneNumberFragment_MembersInjector(
      Provider<ConfirmPhoneNumberContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmPhoneNumberFragment> create(
      Provider<ConfirmPhoneNumberContract.Presenter> presenterProvider) {
    return new ConfirmPhoneNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPhoneNumberFragment instance) {
    // A presenter is requested from the provider on every call, so whether fragments share one
    // instance depends entirely on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfirmPhoneNumberFragment instance,
      ConfirmPhoneNumberContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
