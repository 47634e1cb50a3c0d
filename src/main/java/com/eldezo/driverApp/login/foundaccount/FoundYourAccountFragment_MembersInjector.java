/*
 * Sets the presenter field of a FoundYourAccountFragment: injectMembers pulls one presenter from
 * the held provider and hands it to the static injectPresenter, which a component can also call
 * directly with a presenter it built itself.
 */
package com.eldezo.driverApp.login.foundaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundYourAccountFragment_MembersInjector implements MembersInjector<FoundYourAccountFragment> {
  private final Provider<FoundYourAccountContract.Presenter> presenterProvider;

  public FoundYourAccountFragment_MembersInjector(Provider<FoundYourAccountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoundYourAccountFragment> create(Provider<FoundYourAccountContract.Presenter> presenterProvider) {
    return new FoundYourAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FoundYourAccountFragment instance) {
    // A new get() call is made on each injection, so whether fragments share a presenter depends
    // on what the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FoundYourAccountFragment instance,
      FoundYourAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
