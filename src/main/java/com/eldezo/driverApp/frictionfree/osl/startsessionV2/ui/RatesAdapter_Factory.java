/*
 * Builds RatesAdapter objects for Dagger from a Context reached through a Provider. Each create
 * call wraps the given provider in a new factory, and each get call asks that provider for a
 * Context and passes it to newInstance.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui;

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
public final class RatesAdapter_Factory implements Factory<RatesAdapter> {
  // A provider is kept rather than a Context so the Context is looked up at each get call, not
  // when the factory is made.
  private final Provider<Context> contextProvider;

  @Override
  public RatesAdapter get() {
    return newInstance(contextProvider.get());
  }

  private RatesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RatesAdapter_Factory create(Provider<Context> contextProvider) {
    return new RatesAdapter_Factory(contextProvider);
  }

  // Adds no checks, so whatever Context the caller passes, null included, reaches the adapter's
  // constructor.
  public static RatesAdapter newInstance(Context context) {
    return new RatesAdapter(context);
  }
}
