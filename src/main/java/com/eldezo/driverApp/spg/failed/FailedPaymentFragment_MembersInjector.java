/*
 * Writes a FailedPaymentContract.Presenter, fetched from a stored provider, into a
 * FailedPaymentFragment that has already been constructed.
 */
package com.eldezo.driverApp.spg.failed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailedPaymentFragment_MembersInjector implements MembersInjector<FailedPaymentFragment> {
  private final Provider<FailedPaymentContract.Presenter> presenterProvider;

  public FailedPaymentFragment_MembersInjector(
      Provider<FailedPaymentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FailedPaymentFragment> create(
      Provider<FailedPaymentContract.Presenter> presenterProvider) {
    return new FailedPaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FailedPaymentFragment instance) {
    // Each injection asks the provider again, so re-injecting a fragment replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FailedPaymentFragment instance,
      FailedPaymentContract.Presenter presenter) {
    // Plain field assignment, which needs the fragment's presenter field visible from this
    // package.
    instance.presenter = presenter;
  }
}
