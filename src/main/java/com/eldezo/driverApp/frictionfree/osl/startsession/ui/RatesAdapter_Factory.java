/*
 * Supplies RatesAdapter objects to Dagger, building each adapter from a Context that is fetched
 * from the stored provider at build time rather than when the factory is made.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatesAdapter_Factory implements Factory<RatesAdapter> {
  private final Provider<Context> contextProvider;

  @Override
  public RatesAdapter get() {
    // The Context is read from the provider on every get(), so each new adapter receives whatever
    // that binding yields at that moment.
    return newInstance(contextProvider.get());
  }

  private RatesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RatesAdapter_Factory create(Provider<Context> contextProvider) {
    return new RatesAdapter_Factory(contextProvider);
  }

  public static RatesAdapter newInstance(Context context) {
    return new RatesAdapter(context);
  }
}
