/*
 * Gives an existing SelectAnotherTimeFragment its presenter. create wraps the provider,
 * injectMembers fetches one presenter from it and stores it through injectPresenter, and
 * injectPresenter can also be called alone with a presenter already in hand.
 */
package com.eldezo.driverApp.extend.selectanothertime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAnotherTimeFragment_MembersInjector implements MembersInjector<SelectAnotherTimeFragment> {
  private final Provider<SelectAnotherTimeContract.Presenter> presenterProvider;

  public SelectAnotherTimeFragment_MembersInjector(
      Provider<SelectAnotherTimeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectAnotherTimeFragment> create(
      Provider<SelectAnotherTimeContract.Presenter> presenterProvider) {
    return new SelectAnotherTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectAnotherTimeFragment instance) {
    // A second call overwrites the field with whatever the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectAnotherTimeFragment instance,
      SelectAnotherTimeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
