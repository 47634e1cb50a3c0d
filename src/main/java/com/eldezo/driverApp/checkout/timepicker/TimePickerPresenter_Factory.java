/*
 * Supplies TimePickerPresenter objects that need no dependencies; create always returns the one
 * shared factory, yet get, provideInstance and newTimePickerPresenter each construct a fresh
 * presenter.
 */
package com.eldezo.driverApp.checkout.timepicker;

import dagger.internal.Factory;

public final class TimePickerPresenter_Factory implements Factory<TimePickerPresenter> {
  private static final TimePickerPresenter_Factory INSTANCE = new TimePickerPresenter_Factory();

  @Override
  public TimePickerPresenter get() {
    return provideInstance();
  }

  public static TimePickerPresenter provideInstance() {
    return new TimePickerPresenter();
  }

  public static TimePickerPresenter_Factory create() {
    // The same factory object is returned on every call.
    return INSTANCE;
  }

  public static TimePickerPresenter newTimePickerPresenter() {
    return new TimePickerPresenter();
  }
}
