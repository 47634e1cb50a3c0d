/*
 * Sets the presenter field of an EnableLocationFragment from a Dagger Provider: injectMembers asks
 * the provider for one presenter on each call and passes it to the static injectPresenter, which
 * callers can also use directly.
 */
package com.eldezo.driverApp.onboarding.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableLocationFragment_MembersInjector implements MembersInjector<EnableLocationFragment> {
  private final Provider<EnableLocationContract.Presenter> presenterProvider;

  public EnableLocationFragment_MembersInjector(
      Provider<EnableLocationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnableLocationFragment> create(
      Provider<EnableLocationContract.Presenter> presenterProvider) {
    return new EnableLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnableLocationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnableLocationFragment instance,
      EnableLocationContract.Presenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package in the
    // fragment.
    instance.presenter = presenter;
  }
}
