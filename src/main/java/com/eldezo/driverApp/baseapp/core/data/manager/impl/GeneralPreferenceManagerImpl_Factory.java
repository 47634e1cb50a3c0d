/*
 * Builds GeneralPreferenceManagerImpl objects for the Dagger graph from one Context Provider,
 * which is resolved on every get() call and passed through newInstance() to the constructor.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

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
public final class GeneralPreferenceManagerImpl_Factory implements Factory<GeneralPreferenceManagerImpl> {
  private final Provider<Context> contextProvider;

  private GeneralPreferenceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralPreferenceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeneralPreferenceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new GeneralPreferenceManagerImpl_Factory(contextProvider);
  }

  // Lets a caller build the manager directly from a Context, bypassing the Provider; it performs
  // no checks before calling the constructor.
  public static GeneralPreferenceManagerImpl newInstance(Context context) {
    return new GeneralPreferenceManagerImpl(context);
  }
}
