/*
 * Supplies a String binding: each get() takes a Context from contextProvider and passes it to the
 * StringModule token method called in the proxy below, returning the result only if it is
 * non-null. No value is stored, so the module method runs again on every request.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideBraintreeTokenFactory implements Factory<String> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideBraintreeTokenFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideBraintreeToken(module, contextProvider.get());
  }

  public static StringModule_ProvideBraintreeTokenFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideBraintreeTokenFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null.
   */
  public static String proxyProvideBraintreeToken(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBraintreeToken(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
