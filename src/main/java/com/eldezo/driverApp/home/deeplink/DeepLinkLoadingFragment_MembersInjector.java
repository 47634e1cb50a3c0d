/*
 * Assigns a DeepLinkLoadingContract.Presenter to the presenter field of an existing
 * DeepLinkLoadingFragment. injectMembers takes one value from the held provider and passes it to
 * the static injectPresenter, which can also be called directly with a presenter in hand.
 */
package com.eldezo.driverApp.home.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkLoadingFragment_MembersInjector implements MembersInjector<DeepLinkLoadingFragment> {
  private final Provider<DeepLinkLoadingContract.Presenter> presenterProvider;

  public DeepLinkLoadingFragment_MembersInjector(
      Provider<DeepLinkLoadingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkLoadingFragment> create(
      Provider<DeepLinkLoadingContract.Presenter> presenterProvider) {
    return new DeepLinkLoadingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkLoadingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeepLinkLoadingFragment instance,
      DeepLinkLoadingContract.Presenter presenter) {
    // Overwrites whatever presenter the fragment held before.
    instance.presenter = presenter;
  }
}
