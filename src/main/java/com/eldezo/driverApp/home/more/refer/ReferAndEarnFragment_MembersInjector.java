/*
 * Sets the presenter field of an existing ReferAndEarnFragment from a Dagger Provider.
 * injectMembers pulls one presenter per call and hands it to the static injectPresenter, which can
 * also be called directly with a ready presenter.
 */
package com.eldezo.driverApp.home.more.refer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAndEarnFragment_MembersInjector implements MembersInjector<ReferAndEarnFragment> {
  private final Provider<ReferAndEarnContract.Presenter> presenterProvider;

  public ReferAndEarnFragment_MembersInjector(
      Provider<ReferAndEarnContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferAndEarnFragment> create(
      Provider<ReferAndEarnContract.Presenter> presenterProvider) {
    return new ReferAndEarnFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferAndEarnFragment instance) {
    // One get() is made per injection, so the presenter's lifetime follows the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReferAndEarnFragment instance,
      ReferAndEarnContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
