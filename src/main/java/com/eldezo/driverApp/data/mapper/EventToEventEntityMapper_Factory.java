/*
 * Gives Dagger EventToEventEntityMapper instances. The factory has no providers because the
 * mapper's constructor takes no arguments, and every get() allocates a new mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventToEventEntityMapper_Factory implements Factory<EventToEventEntityMapper> {
  @Override
  public EventToEventEntityMapper get() {
    return newInstance();
  }

  public static EventToEventEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventToEventEntityMapper newInstance() {
    return new EventToEventEntityMapper();
  }

  /**
   * JVM class initialization builds this singleton lazily and thread-safely, the first time
   * create() touches the holder.
   */
  private static final class InstanceHolder {
    static final EventToEventEntityMapper_Factory INSTANCE = new EventToEventEntityMapper_Factory();
  }
}
