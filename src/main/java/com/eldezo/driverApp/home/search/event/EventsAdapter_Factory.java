/*
 * Creates EventsAdapter objects for Dagger with no dependencies. get calls newInstance, which runs
 * the no-argument constructor, so each get returns a new adapter.
 */
package com.eldezo.driverApp.home.search.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsAdapter_Factory implements Factory<EventsAdapter> {
  @Override
  public EventsAdapter get() {
    return newInstance();
  }

  public static EventsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsAdapter newInstance() {
    return new EventsAdapter();
  }

  /**
   * The factory is stateless, so one lazily built instance serves every create call.
   */
  private static final class InstanceHolder {
    static final EventsAdapter_Factory INSTANCE = new EventsAdapter_Factory();
  }
}
