/*
 * Injects the presenter field of a ConcurAuthenticationFragment from a Dagger provider.
 * injectMembers calls the provider once and hands the value to the static injectPresenter, which
 * can also be called on its own to set the field.
 */
package com.eldezo.driverApp.paymentmethods.business.concurauthentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcurAuthenticationFragment_MembersInjector implements MembersInjector<ConcurAuthenticationFragment> {
  private final Provider<ConcurAuthenticationContract.Presenter> presenterProvider;

  public ConcurAuthenticationFragment_MembersInjector(
      Provider<ConcurAuthenticationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConcurAuthenticationFragment> create(
      Provider<ConcurAuthenticationContract.Presenter> presenterProvider) {
    return new ConcurAuthenticationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConcurAuthenticationFragment instance) {
    // Each injectMembers call asks the provider again, so a repeated injection overwrites the
    // earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConcurAuthenticationFragment instance,
      ConcurAuthenticationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
