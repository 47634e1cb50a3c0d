/*
 * Supplies ToggleManagerImpl objects with no dependencies; create returns one shared factory, but
 * get, provideInstance and newToggleManagerImpl each build a separate instance, with no caching.
 */
package com.eldezo.driverApp.data.impl;

import dagger.internal.Factory;

public final class ToggleManagerImpl_Factory implements Factory<ToggleManagerImpl> {
  private static final ToggleManagerImpl_Factory INSTANCE = new ToggleManagerImpl_Factory();

  @Override
  public ToggleManagerImpl get() {
    return provideInstance();
  }

  public static ToggleManagerImpl provideInstance() {
    return new ToggleManagerImpl();
  }

  public static ToggleManagerImpl_Factory create() {
    return INSTANCE;
  }

  public static ToggleManagerImpl newToggleManagerImpl() {
    return new ToggleManagerImpl();
  }
}
