/*
 * Builds AppCapabilitiesImpl objects for Dagger. create wraps a Context provider, and each get
 * call pulls a Context from it and hands it to newInstance, which calls the constructor.
 */
package com.eldezo.driverApp.frictionfree.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppCapabilitiesImpl_Factory implements Factory<AppCapabilitiesImpl> {
  private final Provider<Context> contextProvider;

  private AppCapabilitiesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCapabilitiesImpl get() {
    // Nothing is cached here, and ScopeMetadata names no scope, so each get returns a new
    // AppCapabilitiesImpl unless the owning component caches the result.
    return newInstance(contextProvider.get());
  }

  public static AppCapabilitiesImpl_Factory create(Provider<Context> contextProvider) {
    return new AppCapabilitiesImpl_Factory(contextProvider);
  }

  public static AppCapabilitiesImpl newInstance(Context context) {
    return new AppCapabilitiesImpl(context);
  }
}
