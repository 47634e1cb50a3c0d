/*
 * Supplies a FiltersDialogFragment with its presenter through Dagger's MembersInjector contract.
 * injectMembers fetches one presenter from the stored provider and hands it to the static
 * injectPresenter, which writes the fragment's field directly.
 */
package com.eldezo.driverApp.home.home.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersDialogFragment_MembersInjector implements MembersInjector<FiltersDialogFragment> {
  private final Provider<FiltersDialogContract.Presenter> presenterProvider;

  public FiltersDialogFragment_MembersInjector(
      Provider<FiltersDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersDialogFragment> create(
      Provider<FiltersDialogContract.Presenter> presenterProvider) {
    return new FiltersDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersDialogFragment instance) {
    // Makes one provider lookup per injection; calling injectMembers again replaces the earlier
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FiltersDialogFragment instance,
      FiltersDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
