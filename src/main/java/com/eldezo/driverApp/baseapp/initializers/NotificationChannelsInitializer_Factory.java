/*
 * Makes NotificationChannelsInitializer objects through their no-argument constructor. With
 * nothing to inject, the factory is stateless, and create() hands back a single shared factory.
 */
package com.eldezo.driverApp.baseapp.initializers;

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
public final class NotificationChannelsInitializer_Factory implements Factory<NotificationChannelsInitializer> {
  @Override
  public NotificationChannelsInitializer get() {
    // Each get() still builds a new initializer; only the factory is shared, not what it produces.
    return newInstance();
  }

  public static NotificationChannelsInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelsInitializer newInstance() {
    return new NotificationChannelsInitializer();
  }

  private static final class InstanceHolder {
    static final NotificationChannelsInitializer_Factory INSTANCE = new NotificationChannelsInitializer_Factory();
  }
}
