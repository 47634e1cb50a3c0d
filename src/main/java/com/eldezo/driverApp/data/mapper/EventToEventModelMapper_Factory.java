/*
 * Serves EventToEventModelMapper instances to Dagger from one shared factory. The mapper's
 * constructor takes no arguments.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventToEventModelMapper_Factory implements Factory<EventToEventModelMapper> {
  @Override
  public EventToEventModelMapper get() {
    // Nothing is cached, so two get() calls return two distinct mapper objects.
    return newInstance();
  }

  public static EventToEventModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventToEventModelMapper newInstance() {
    return new EventToEventModelMapper();
  }

  /**
   * Created on first access through create() and reused afterwards.
   */
  private static final class InstanceHolder {
    static final EventToEventModelMapper_Factory INSTANCE = new EventToEventModelMapper_Factory();
  }
}
