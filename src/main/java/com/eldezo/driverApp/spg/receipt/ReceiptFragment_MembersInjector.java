/*
 * Assigns a ReceiptContract.Presenter from a stored provider into an existing ReceiptFragment's
 * presenter field.
 */
package com.eldezo.driverApp.spg.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<ReceiptContract.Presenter> presenterProvider;

  public ReceiptFragment_MembersInjector(Provider<ReceiptContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptFragment> create(
      Provider<ReceiptContract.Presenter> presenterProvider) {
    return new ReceiptFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    // One provider call per injection; repeating it overwrites the previous presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReceiptFragment instance,
      ReceiptContract.Presenter presenter) {
    // The fragment's presenter field must be reachable from this package for this line to compile.
    instance.presenter = presenter;
  }
}
