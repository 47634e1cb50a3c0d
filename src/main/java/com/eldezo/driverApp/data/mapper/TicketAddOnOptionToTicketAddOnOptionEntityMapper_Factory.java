/*
 * Supplies TicketAddOnOptionToTicketAddOnOptionEntityMapper objects to Dagger with no
 * dependencies. The factory holds no fields, so create returns one shared instance, while each
 * get() still constructs a fresh mapper via newInstance.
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
public final class TicketAddOnOptionToTicketAddOnOptionEntityMapper_Factory implements Factory<TicketAddOnOptionToTicketAddOnOptionEntityMapper> {
  @Override
  public TicketAddOnOptionToTicketAddOnOptionEntityMapper get() {
    return newInstance();
  }

  public static TicketAddOnOptionToTicketAddOnOptionEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketAddOnOptionToTicketAddOnOptionEntityMapper newInstance() {
    return new TicketAddOnOptionToTicketAddOnOptionEntityMapper();
  }

  // Holder class: its initializer runs once, when create() first touches it, so INSTANCE is
  // created on demand and shared afterwards.
  private static final class InstanceHolder {
    static final TicketAddOnOptionToTicketAddOnOptionEntityMapper_Factory INSTANCE = new TicketAddOnOptionToTicketAddOnOptionEntityMapper_Factory();
  }
}
