/*
 * Fills an EstimateTotalFragment's presenter field after the fragment already exists, taking the
 * value from a stored Dagger provider each time injectMembers runs.
 */
package com.eldezo.driverApp.spg.estimate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateTotalFragment_MembersInjector implements MembersInjector<EstimateTotalFragment> {
  private final Provider<EstimateTotalContract.Presenter> presenterProvider;

  public EstimateTotalFragment_MembersInjector(
      Provider<EstimateTotalContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EstimateTotalFragment> create(
      Provider<EstimateTotalContract.Presenter> presenterProvider) {
    return new EstimateTotalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EstimateTotalFragment instance) {
    // One provider call per injection; injecting again overwrites the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EstimateTotalFragment instance,
      EstimateTotalContract.Presenter presenter) {
    // Direct field write, so the fragment's presenter field must stay non-private and visible from
    // this package.
    instance.presenter = presenter;
  }
}
