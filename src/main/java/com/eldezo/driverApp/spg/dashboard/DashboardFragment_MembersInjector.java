/*
 * Fills DashboardFragment's presenter field. injectMembers resolves a DashboardContract.Presenter
 * from the provider and assigns it, and the static injectPresenter lets a component assign one it
 * already built.
 */
package com.eldezo.driverApp.spg.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardContract.Presenter> presenterProvider;

  public DashboardFragment_MembersInjector(
      Provider<DashboardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardContract.Presenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardFragment instance,
      DashboardContract.Presenter presenter) {
    // Writes the field directly, so the field cannot be private. Nothing here checks for null.
    instance.presenter = presenter;
  }
}
