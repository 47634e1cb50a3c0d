/*
 * Hands out RecentSearchModelToRecentSearchEntityMapper instances through the Factory contract.
 * The factory holds no fields, so create() always returns one shared factory, while get() and
 * newInstance() construct a new mapper on every call.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchModelToRecentSearchEntityMapper_Factory implements Factory<RecentSearchModelToRecentSearchEntityMapper> {
  @Override
  public RecentSearchModelToRecentSearchEntityMapper get() {
    return newInstance();
  }

  public static RecentSearchModelToRecentSearchEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchModelToRecentSearchEntityMapper newInstance() {
    return new RecentSearchModelToRecentSearchEntityMapper();
  }

  /**
   * Nested holder keeps INSTANCE lazy: the JVM initializes it once, thread-safely, on first access
   * from create().
   */
  private static final class InstanceHolder {
    static final RecentSearchModelToRecentSearchEntityMapper_Factory INSTANCE = new RecentSearchModelToRecentSearchEntityMapper_Factory();
  }
}
