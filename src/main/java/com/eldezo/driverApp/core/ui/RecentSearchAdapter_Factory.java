/*
 * Builds RecentSearchAdapter objects for Dagger with no dependencies. create always returns one
 * shared factory, while get and newInstance build a new adapter on every call.
 */
package com.eldezo.driverApp.core.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentSearchAdapter_Factory implements Factory<RecentSearchAdapter> {
  @Override
  public RecentSearchAdapter get() {
    return newInstance();
  }

  public static RecentSearchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchAdapter newInstance() {
    return new RecentSearchAdapter();
  }

  // The holder defers creating the shared factory until create first touches it, and JVM class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    static final RecentSearchAdapter_Factory INSTANCE = new RecentSearchAdapter_Factory();
  }
}
