/*
 * Assigns a BusinessProfileFragment's presenter from a Dagger provider. create wraps the provider
 * in an injector, and injectMembers resolves it once per call and stores the result through the
 * static injectPresenter.
 */
package com.eldezo.driverApp.paymentmethods.business;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessProfileFragment_MembersInjector implements MembersInjector<BusinessProfileFragment> {
  private final Provider<BusinessProfileContract.Presenter> presenterProvider;

  public BusinessProfileFragment_MembersInjector(
      Provider<BusinessProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessProfileFragment> create(
      Provider<BusinessProfileContract.Presenter> presenterProvider) {
    return new BusinessProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BusinessProfileFragment instance,
      BusinessProfileContract.Presenter presenter) {
    // This is a plain field write with no null check, and the field must remain visible to this
    // package.
    instance.presenter = presenter;
  }
}
