/*
 * Sets the presenter field of an existing HelpFragment from a Dagger Provider; injectMembers
 * resolves one presenter per call and passes it to the static injectPresenter.
 */
package com.eldezo.driverApp.home.more.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpContract.Presenter> presenterProvider;

  public HelpFragment_MembersInjector(Provider<HelpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<HelpContract.Presenter> presenterProvider) {
    return new HelpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HelpFragment instance, HelpContract.Presenter presenter) {
    // The field is assigned directly, so it has to be visible from this package and cannot be
    // private.
    instance.presenter = presenter;
  }
}
