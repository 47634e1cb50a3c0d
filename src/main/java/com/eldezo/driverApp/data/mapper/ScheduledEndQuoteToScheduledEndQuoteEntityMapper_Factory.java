/*
 * Provides ScheduledEndQuoteToScheduledEndQuoteEntityMapper instances. The mapper takes no
 * constructor arguments, so the factory is a stateless singleton reached through create(), and
 * every get() yields a newly constructed mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledEndQuoteToScheduledEndQuoteEntityMapper_Factory implements Factory<ScheduledEndQuoteToScheduledEndQuoteEntityMapper> {
  @Override
  public ScheduledEndQuoteToScheduledEndQuoteEntityMapper get() {
    return newInstance();
  }

  public static ScheduledEndQuoteToScheduledEndQuoteEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that skips the factory entirely, for callers that want a mapper without
   * going through the Factory interface.
   */
  public static ScheduledEndQuoteToScheduledEndQuoteEntityMapper newInstance() {
    return new ScheduledEndQuoteToScheduledEndQuoteEntityMapper();
  }

  private static final class InstanceHolder {
    static final ScheduledEndQuoteToScheduledEndQuoteEntityMapper_Factory INSTANCE = new ScheduledEndQuoteToScheduledEndQuoteEntityMapper_Factory();
  }
}
