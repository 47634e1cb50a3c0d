/*
 * Supplies TimePeriodsEntityToTimePeriodsMapper objects to Dagger with no dependencies: create
 * returns a single shared factory, and get() builds a new mapper through newInstance.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePeriodsEntityToTimePeriodsMapper_Factory implements Factory<TimePeriodsEntityToTimePeriodsMapper> {
  @Override
  public TimePeriodsEntityToTimePeriodsMapper get() {
    return newInstance();
  }

  public static TimePeriodsEntityToTimePeriodsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimePeriodsEntityToTimePeriodsMapper newInstance() {
    return new TimePeriodsEntityToTimePeriodsMapper();
  }

  // Nested holder so the shared factory is made only when create() is first called; class
  // initialization runs once, so all callers get the same object.
  private static final class InstanceHolder {
    static final TimePeriodsEntityToTimePeriodsMapper_Factory INSTANCE = new TimePeriodsEntityToTimePeriodsMapper_Factory();
  }
}
