/*
 * Builds FeatureFlagsProviderImpl from a Context supplied by a Provider. get resolves the context
 * at call time and defers to newInstance, which callers can also use directly when they already
 * hold a context.
 */
package com.eldezo.driverApp.baseapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsProviderImpl_Factory implements Factory<FeatureFlagsProviderImpl> {
  private final Provider<Context> contextProvider;

  private FeatureFlagsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagsProviderImpl get() {
    // Nothing is cached, so every get() returns a new instance.
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagsProviderImpl_Factory(contextProvider);
  }

  public static FeatureFlagsProviderImpl newInstance(Context context) {
    return new FeatureFlagsProviderImpl(context);
  }
}
