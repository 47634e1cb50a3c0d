/*
 * Sets the presenter field of an existing MoreFragment from a Dagger Provider; injectMembers pulls
 * one presenter per call and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.eldezo.driverApp.home.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MoreContract.Presenter> presenterProvider;

  public MoreFragment_MembersInjector(Provider<MoreContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<MoreContract.Presenter> presenterProvider) {
    return new MoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // A new get() is made on each injection, so two fragments share a presenter only if the
    // provider hands back the same one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoreFragment instance, MoreContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
