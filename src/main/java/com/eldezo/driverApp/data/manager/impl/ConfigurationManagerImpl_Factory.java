/*
 * Supplies ConfigurationManagerImpl to Dagger. The Context provider given to create is held
 * unresolved. Each get forwards it to provideInstance, which asks it for a Context and returns a
 * new manager, so nothing here is shared between calls.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationManagerImpl_Factory implements Factory<ConfigurationManagerImpl> {
  private final Provider<Context> contextProvider;

  public ConfigurationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static ConfigurationManagerImpl provideInstance(Provider<Context> contextProvider) {
    return new ConfigurationManagerImpl(contextProvider.get());
  }

  public static ConfigurationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ConfigurationManagerImpl_Factory(contextProvider);
  }

  /**
   * Same construction as provideInstance, but from an already-resolved Context.
   */
  public static ConfigurationManagerImpl newConfigurationManagerImpl(Context context) {
    return new ConfigurationManagerImpl(context);
  }
}
