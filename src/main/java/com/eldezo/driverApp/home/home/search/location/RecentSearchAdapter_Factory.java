/*
 * Hands out RecentSearchAdapter objects through Dagger's Factory interface; construction takes no
 * arguments, so the factory holds no state.
 */
package com.eldezo.driverApp.home.home.search.location;

import dagger.internal.Factory;

public final class RecentSearchAdapter_Factory implements Factory<RecentSearchAdapter> {
  /**
   * The one factory that create returns; it keeps no adapter, so each get call builds a separate
   * RecentSearchAdapter.
   */
  private static final RecentSearchAdapter_Factory INSTANCE = new RecentSearchAdapter_Factory();

  @Override
  public RecentSearchAdapter get() {
    return provideInstance();
  }

  public static RecentSearchAdapter provideInstance() {
    return new RecentSearchAdapter();
  }

  public static RecentSearchAdapter_Factory create() {
    return INSTANCE;
  }

  public static RecentSearchAdapter newRecentSearchAdapter() {
    return new RecentSearchAdapter();
  }
}
