/*
 * Fills the presenter field of a VerificationCodeFragment in one of two ways: injectMembers takes
 * the value from a stored Provider, and the static injectPresenter takes a ready value, which is
 * the path the feature component uses.
 */
package com.eldezo.driverApp.verifyphone.verificationcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeFragment_MembersInjector implements MembersInjector<VerificationCodeFragment> {
  private final Provider<VerificationCodeContract.Presenter> presenterProvider;

  public VerificationCodeFragment_MembersInjector(
      Provider<VerificationCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationCodeFragment> create(
      Provider<VerificationCodeContract.Presenter> presenterProvider) {
    return new VerificationCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerificationCodeFragment instance) {
    // A presenter is requested from the provider on every call, so whether fragments share one
    // instance depends entirely on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerificationCodeFragment instance,
      VerificationCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
