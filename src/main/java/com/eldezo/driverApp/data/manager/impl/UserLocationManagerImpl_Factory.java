/*
 * Supplies UserLocationManagerImpl to Dagger without dependencies, constructing a new instance on
 * each get.
 */
package com.eldezo.driverApp.data.manager.impl;

import dagger.internal.Factory;

public final class UserLocationManagerImpl_Factory implements Factory<UserLocationManagerImpl> {
  /**
   * The factory holds no state, so one shared instance serves every caller and create always
   * returns it.
   */
  private static final UserLocationManagerImpl_Factory INSTANCE = new UserLocationManagerImpl_Factory();

  @Override
  public UserLocationManagerImpl get() {
    return provideInstance();
  }

  public static UserLocationManagerImpl provideInstance() {
    return new UserLocationManagerImpl();
  }

  public static UserLocationManagerImpl_Factory create() {
    return INSTANCE;
  }

  public static UserLocationManagerImpl newUserLocationManagerImpl() {
    return new UserLocationManagerImpl();
  }
}
