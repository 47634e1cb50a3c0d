/*
 * Supplies new EventsAdapter instances through Dagger's Factory interface; the adapter takes no
 * dependencies, so one shared factory object serves every request.
 */
package com.eldezo.driverApp.home.home.search.event;

import dagger.internal.Factory;

public final class EventsAdapter_Factory implements Factory<EventsAdapter> {
  /**
   * create always returns this single instance, yet each get call still constructs a fresh
   * adapter.
   */
  private static final EventsAdapter_Factory INSTANCE = new EventsAdapter_Factory();

  @Override
  public EventsAdapter get() {
    return provideInstance();
  }

  public static EventsAdapter provideInstance() {
    return new EventsAdapter();
  }

  public static EventsAdapter_Factory create() {
    return INSTANCE;
  }

  public static EventsAdapter newEventsAdapter() {
    return new EventsAdapter();
  }
}
