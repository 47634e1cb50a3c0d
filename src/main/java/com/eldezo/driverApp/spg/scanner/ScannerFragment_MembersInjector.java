/*
 * Injects a ScannerContract.Presenter, taken from a stored provider, into the presenter field of a
 * ScannerFragment that already exists.
 */
package com.eldezo.driverApp.spg.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<ScannerContract.Presenter> presenterProvider;

  public ScannerFragment_MembersInjector(Provider<ScannerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<ScannerContract.Presenter> presenterProvider) {
    return new ScannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Each call resolves the provider afresh, so a repeat injection overwrites the earlier
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScannerFragment instance,
      ScannerContract.Presenter presenter) {
    // Direct write; the field cannot be private.
    instance.presenter = presenter;
  }
}
