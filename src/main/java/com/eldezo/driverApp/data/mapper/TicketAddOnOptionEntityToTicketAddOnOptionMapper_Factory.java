/*
 * Supplies TicketAddOnOptionEntityToTicketAddOnOptionMapper objects to Dagger without inputs:
 * create hands out one shared factory, and each get() builds a new mapper through newInstance.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketAddOnOptionEntityToTicketAddOnOptionMapper_Factory implements Factory<TicketAddOnOptionEntityToTicketAddOnOptionMapper> {
  @Override
  public TicketAddOnOptionEntityToTicketAddOnOptionMapper get() {
    return newInstance();
  }

  public static TicketAddOnOptionEntityToTicketAddOnOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketAddOnOptionEntityToTicketAddOnOptionMapper newInstance() {
    return new TicketAddOnOptionEntityToTicketAddOnOptionMapper();
  }

  // The JVM initializes this nested class once, on the first create() call, so INSTANCE is built
  // lazily and every create() returns that same field-less factory.
  private static final class InstanceHolder {
    static final TicketAddOnOptionEntityToTicketAddOnOptionMapper_Factory INSTANCE = new TicketAddOnOptionEntityToTicketAddOnOptionMapper_Factory();
  }
}
