/*
 * Provides ScheduledEndQuoteEntityToScheduledEndQuoteMapper instances with no dependencies. get()
 * just delegates to newInstance(), which constructs a new mapper, so two get() calls never return
 * the same object.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledEndQuoteEntityToScheduledEndQuoteMapper_Factory implements Factory<ScheduledEndQuoteEntityToScheduledEndQuoteMapper> {
  @Override
  public ScheduledEndQuoteEntityToScheduledEndQuoteMapper get() {
    return newInstance();
  }

  public static ScheduledEndQuoteEntityToScheduledEndQuoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledEndQuoteEntityToScheduledEndQuoteMapper newInstance() {
    return new ScheduledEndQuoteEntityToScheduledEndQuoteMapper();
  }

  /**
   * INSTANCE is created once, on first use of create(), by JVM class initialization, which also
   * makes that first access thread-safe.
   */
  private static final class InstanceHolder {
    static final ScheduledEndQuoteEntityToScheduledEndQuoteMapper_Factory INSTANCE = new ScheduledEndQuoteEntityToScheduledEndQuoteMapper_Factory();
  }
}
