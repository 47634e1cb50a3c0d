/*
 * Supplies GeneralPreferenceManagerImpl to Dagger from one Context provider. create only captures
 * the provider; get resolves it through provideInstance and constructs a new manager each time it
 * is called.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralPreferenceManagerImpl_Factory implements Factory<GeneralPreferenceManagerImpl> {
  private final Provider<Context> contextProvider;

  public GeneralPreferenceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralPreferenceManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static GeneralPreferenceManagerImpl provideInstance(Provider<Context> contextProvider) {
    // The Context is requested from the provider on every call rather than once when the factory
    // is constructed.
    return new GeneralPreferenceManagerImpl(contextProvider.get());
  }

  public static GeneralPreferenceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new GeneralPreferenceManagerImpl_Factory(contextProvider);
  }

  public static GeneralPreferenceManagerImpl newGeneralPreferenceManagerImpl(Context context) {
    return new GeneralPreferenceManagerImpl(context);
  }
}
