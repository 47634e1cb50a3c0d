/*
 * Builds FlashMonthlyCustomerManagerImpl objects for the Dagger graph from a single Context
 * Provider; get() resolves the Context on each call and forwards it through newInstance() to the
 * constructor.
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
public final class FlashMonthlyCustomerManagerImpl_Factory implements Factory<FlashMonthlyCustomerManagerImpl> {
  private final Provider<Context> contextProvider;

  private FlashMonthlyCustomerManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlashMonthlyCustomerManagerImpl get() {
    // No state is kept between calls; each get() builds a fresh instance from a freshly resolved
    // Context.
    return newInstance(contextProvider.get());
  }

  public static FlashMonthlyCustomerManagerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new FlashMonthlyCustomerManagerImpl_Factory(contextProvider);
  }

  public static FlashMonthlyCustomerManagerImpl newInstance(Context context) {
    return new FlashMonthlyCustomerManagerImpl(context);
  }
}
