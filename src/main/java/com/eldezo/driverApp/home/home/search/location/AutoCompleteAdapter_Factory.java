/*
 * Produces AutoCompleteAdapter instances for Dagger; the adapter needs no inputs, so the factory
 * is stateless and one static copy suffices.
 */
package com.eldezo.driverApp.home.home.search.location;

import dagger.internal.Factory;

public final class AutoCompleteAdapter_Factory implements Factory<AutoCompleteAdapter> {
  /**
   * Shared by every create call; get and newAutoCompleteAdapter still return a new adapter on each
   * call.
   */
  private static final AutoCompleteAdapter_Factory INSTANCE = new AutoCompleteAdapter_Factory();

  @Override
  public AutoCompleteAdapter get() {
    return provideInstance();
  }

  public static AutoCompleteAdapter provideInstance() {
    return new AutoCompleteAdapter();
  }

  public static AutoCompleteAdapter_Factory create() {
    return INSTANCE;
  }

  public static AutoCompleteAdapter newAutoCompleteAdapter() {
    return new AutoCompleteAdapter();
  }
}
