/*
 * Sets the presenter field of a QuoteLoadingFragment, either through injectMembers, which pulls a
 * presenter from the stored Provider, or through the static injectPresenter, which the checkout
 * component calls with a presenter it has just built.
 */
package com.eldezo.driverApp.checkout.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteLoadingFragment_MembersInjector implements MembersInjector<QuoteLoadingFragment> {
  private final Provider<QuoteLoadingContract.Presenter> presenterProvider;

  public QuoteLoadingFragment_MembersInjector(Provider<QuoteLoadingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuoteLoadingFragment> create(
      Provider<QuoteLoadingContract.Presenter> presenterProvider) {
    return new QuoteLoadingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuoteLoadingFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuoteLoadingFragment instance,
      QuoteLoadingContract.Presenter presenter) {
    // Direct field write with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
