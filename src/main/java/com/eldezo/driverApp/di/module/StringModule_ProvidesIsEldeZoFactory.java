/*
 * Provides a Boolean by passing a Context from contextProvider to the StringModule flag method
 * called in the proxy below. No value is kept between calls, so every get() reruns the module
 * method.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringModule_ProvidesIsEldeZoFactory implements Factory<Boolean> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvidesIsEldeZoFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, contextProvider);
  }

  public static Boolean provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvidesIsEldeZo(module, contextProvider.get());
  }

  public static StringModule_ProvidesIsEldeZoFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvidesIsEldeZoFactory(module, contextProvider);
  }

  /**
   * Returns a primitive boolean, which provideInstance boxes; with no object result there is
   * nothing to null-check.
   */
  public static boolean proxyProvidesIsEldeZo(StringModule instance, Context context) {
    return instance.providesIsEldeZo(context);
  }
}
