/*
 * Factory for HowItWorksAdapter, which takes no dependencies. create always returns the same
 * factory, and get and newInstance each build a new adapter.
 */
package com.eldezo.driverApp.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HowItWorksAdapter_Factory implements Factory<HowItWorksAdapter> {
  @Override
  public HowItWorksAdapter get() {
    return newInstance();
  }

  public static HowItWorksAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowItWorksAdapter newInstance() {
    return new HowItWorksAdapter();
  }

  /**
   * The holder builds the shared factory lazily, once, on first use.
   */
  private static final class InstanceHolder {
    static final HowItWorksAdapter_Factory INSTANCE = new HowItWorksAdapter_Factory();
  }
}
