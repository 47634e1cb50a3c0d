/*
 * Fills the presenter field of an AccountFragment that already exists. injectMembers asks the held
 * provider for a presenter and hands it to the static injectPresenter, which does the plain field
 * write.
 */
package com.eldezo.driverApp.home.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountContract.Presenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountContract.Presenter> presenterProvider) {
    return new AccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each call draws from the provider again, so whether fragments share one presenter depends on
    // how that provider was built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountFragment instance, AccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
