/*
 * Supplies a String by passing a Context from contextProvider to
 * StringModule.provideTomorrowString and returning the result once it has been checked for null.
 * get() runs through provideInstance to the proxy, and the two static methods let the value be
 * built without constructing a factory.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideTomorrowStringFactory implements Factory<String> {
  private final StringModule module;

  /**
   * This provider is resolved anew on each get() call; this class keeps no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public StringModule_ProvideTomorrowStringFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideTomorrowString(module, contextProvider.get());
  }

  public static StringModule_ProvideTomorrowStringFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideTomorrowStringFactory(module, contextProvider);
  }

  public static String proxyProvideTomorrowString(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTomorrowString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
