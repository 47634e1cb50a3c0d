/*
 * Factory for CuratedOptionsAdapter, which takes no dependencies. create returns one shared
 * factory, while get and newInstance each construct a new adapter.
 */
package com.eldezo.driverApp.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuratedOptionsAdapter_Factory implements Factory<CuratedOptionsAdapter> {
  @Override
  public CuratedOptionsAdapter get() {
    return newInstance();
  }

  public static CuratedOptionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuratedOptionsAdapter newInstance() {
    return new CuratedOptionsAdapter();
  }

  /**
   * The holder builds the shared factory the first time create is called, once.
   */
  private static final class InstanceHolder {
    static final CuratedOptionsAdapter_Factory INSTANCE = new CuratedOptionsAdapter_Factory();
  }
}
