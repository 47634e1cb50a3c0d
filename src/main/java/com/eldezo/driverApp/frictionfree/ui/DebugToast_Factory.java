/*
 * Creates DebugToast objects through a Factory with no dependencies; create hands back one shared
 * factory instance, while get and newInstance each build a new DebugToast.
 */
package com.eldezo.driverApp.frictionfree.ui;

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
    "KotlinInternalInJava"
})
public final class DebugToast_Factory implements Factory<DebugToast> {
  @Override
  public DebugToast get() {
    return newInstance();
  }

  public static DebugToast_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugToast newInstance() {
    return new DebugToast();
  }

  // Loaded only on the first create call, so the shared factory is built lazily.
  private static final class InstanceHolder {
    static final DebugToast_Factory INSTANCE = new DebugToast_Factory();
  }
}
