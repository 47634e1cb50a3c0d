/*
 * Supplies a String by resolving a Context from contextProvider and passing it to the StringModule
 * key method called in the proxy below. Every get() repeats both steps, and a null from the module
 * is rejected with a NullPointerException instead of being injected.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideMapBoxApiKeyFactory implements Factory<String> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideMapBoxApiKeyFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Resolves the Context first, then calls the module through the proxy, which holds the only null
   * check.
   */
  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideMapBoxApiKey(module, contextProvider.get());
  }

  public static StringModule_ProvideMapBoxApiKeyFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideMapBoxApiKeyFactory(module, contextProvider);
  }

  public static String proxyProvideMapBoxApiKey(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMapBoxApiKey(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
