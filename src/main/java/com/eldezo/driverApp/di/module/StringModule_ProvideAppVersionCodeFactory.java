/*
 * Provides a Long by calling StringModule.provideAppVersionCode with a Context taken from
 * contextProvider on every get().
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringModule_ProvideAppVersionCodeFactory implements Factory<Long> {
  private final StringModule module;

  /**
   * This provider is resolved once per get() call to obtain the Context passed to the module.
   */
  private final Provider<Context> contextProvider;

  public StringModule_ProvideAppVersionCodeFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The primitive long from the proxy is autoboxed to Long here; no null check is needed because a
   * primitive cannot be null.
   */
  public static Long provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideAppVersionCode(module, contextProvider.get());
  }

  public static StringModule_ProvideAppVersionCodeFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideAppVersionCodeFactory(module, contextProvider);
  }

  public static long proxyProvideAppVersionCode(StringModule instance, Context context) {
    return instance.provideAppVersionCode(context);
  }
}
