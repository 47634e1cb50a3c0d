/*
 * Provides a String by calling StringModule.provideTodayString with a Context from contextProvider
 * and returning the non-null result. The Context is fetched from the provider on every get(), and
 * no earlier string is reused, so each request gets whatever the module returns at that moment.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideTodayStringFactory implements Factory<String> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideTodayStringFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideTodayString(module, contextProvider.get());
  }

  public static StringModule_ProvideTodayStringFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideTodayStringFactory(module, contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the message shown.
   */
  public static String proxyProvideTodayString(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTodayString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
