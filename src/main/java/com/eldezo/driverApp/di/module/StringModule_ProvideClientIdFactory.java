/*
 * Provides a String by passing a Context from contextProvider to StringModule.provideClientId and
 * returning the result after a null check. get(), provideInstance and the proxy form one chain, so
 * the static methods give the same value without a factory instance.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideClientIdFactory implements Factory<String> {
  private final StringModule module;

  /**
   * This provider is asked for a Context on each get(); its scope is set by whoever supplies it.
   */
  private final Provider<Context> contextProvider;

  public StringModule_ProvideClientIdFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideClientId(module, contextProvider.get());
  }

  public static StringModule_ProvideClientIdFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideClientIdFactory(module, contextProvider);
  }

  public static String proxyProvideClientId(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideClientId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
