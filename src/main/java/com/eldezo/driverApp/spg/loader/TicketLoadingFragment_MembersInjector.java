/*
 * Sets a TicketLoadingFragment's presenter field from a stored TicketLoadingContract.Presenter
 * provider once the fragment has been created.
 */
package com.eldezo.driverApp.spg.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketLoadingFragment_MembersInjector implements MembersInjector<TicketLoadingFragment> {
  private final Provider<TicketLoadingContract.Presenter> presenterProvider;

  public TicketLoadingFragment_MembersInjector(
      Provider<TicketLoadingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketLoadingFragment> create(
      Provider<TicketLoadingContract.Presenter> presenterProvider) {
    return new TicketLoadingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketLoadingFragment instance) {
    // The provider is asked on every call, so injecting the same fragment again swaps in whatever
    // it returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketLoadingFragment instance,
      TicketLoadingContract.Presenter presenter) {
    // Needs the presenter field to be non-private for this direct write.
    instance.presenter = presenter;
  }
}
