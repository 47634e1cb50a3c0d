/*
 * Supplies TimePeriodsToTimePeriodsEntityMapper objects to Dagger with no inputs. The field-less
 * factory is shared through InstanceHolder, while each get() call constructs a separate mapper.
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
public final class TimePeriodsToTimePeriodsEntityMapper_Factory implements Factory<TimePeriodsToTimePeriodsEntityMapper> {
  // Nothing is reused between calls: each call goes through newInstance and so through the
  // mapper's constructor.
  @Override
  public TimePeriodsToTimePeriodsEntityMapper get() {
    return newInstance();
  }

  public static TimePeriodsToTimePeriodsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimePeriodsToTimePeriodsEntityMapper newInstance() {
    return new TimePeriodsToTimePeriodsEntityMapper();
  }

  private static final class InstanceHolder {
    static final TimePeriodsToTimePeriodsEntityMapper_Factory INSTANCE = new TimePeriodsToTimePeriodsEntityMapper_Factory();
  }
}
