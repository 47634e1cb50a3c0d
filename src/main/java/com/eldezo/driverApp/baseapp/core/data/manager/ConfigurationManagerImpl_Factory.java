/*
 * Builds ConfigurationManagerImpl objects for the Dagger graph from a single Context Provider,
 * which get() resolves on every call before handing the Context through newInstance() to the
 * constructor.
 */
package com.eldezo.driverApp.baseapp.core.data.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationManagerImpl_Factory implements Factory<ConfigurationManagerImpl> {
  private final Provider<Context> contextProvider;

  private ConfigurationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationManagerImpl get() {
    // Nothing is cached here, so two get() calls give two distinct ConfigurationManagerImpl
    // objects.
    return newInstance(contextProvider.get());
  }

  public static ConfigurationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ConfigurationManagerImpl_Factory(contextProvider);
  }

  public static ConfigurationManagerImpl newInstance(Context context) {
    return new ConfigurationManagerImpl(context);
  }
}
