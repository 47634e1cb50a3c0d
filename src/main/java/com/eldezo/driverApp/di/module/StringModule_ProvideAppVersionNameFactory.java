/*
 * Supplies a String by handing a Context from contextProvider to
 * StringModule.provideAppVersionName and returning the result, which must be non-null. Each get()
 * resolves the Context and calls the module again rather than reusing an earlier value.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideAppVersionNameFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Resolves the Context first, then delegates to the proxy so that the null check lives in one
   * place.
   */
  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideAppVersionName(module, contextProvider.get());
  }

  public static StringModule_ProvideAppVersionNameFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideAppVersionNameFactory(module, contextProvider);
  }

  /**
   * A null name raises a NullPointerException with the message below.
   */
  public static String proxyProvideAppVersionName(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppVersionName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
