/*
 * Hands Dagger new EventEntityToEventMapper objects through one lazily built factory. The mapper
 * needs no constructor arguments, so the factory keeps nothing between calls.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventEntityToEventMapper_Factory implements Factory<EventEntityToEventMapper> {
  @Override
  public EventEntityToEventMapper get() {
    return newInstance();
  }

  public static EventEntityToEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventEntityToEventMapper newInstance() {
    return new EventEntityToEventMapper();
  }

  /**
   * This holder is loaded on the first create() call, so INSTANCE is created once and shared by
   * all callers.
   */
  private static final class InstanceHolder {
    static final EventEntityToEventMapper_Factory INSTANCE = new EventEntityToEventMapper_Factory();
  }
}
