/*
 * Fills a TimePickerFragment's presenter field from a Provider: injectMembers asks the provider
 * for a value on each call and hands it to the static injectPresenter, which assigns it.
 */
package com.eldezo.driverApp.checkout.timepicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  private final Provider<TimePickerContract.Presenter> presenterProvider;

  public TimePickerFragment_MembersInjector(Provider<TimePickerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimePickerFragment> create(
      Provider<TimePickerContract.Presenter> presenterProvider) {
    return new TimePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimePickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimePickerFragment instance,
      TimePickerContract.Presenter presenter) {
    // The field is written directly, so presenter must not be private and is overwritten on every
    // injection.
    instance.presenter = presenter;
  }
}
