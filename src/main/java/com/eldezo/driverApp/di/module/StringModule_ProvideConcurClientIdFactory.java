/*
 * Supplies a String from the StringModule client-id method called in the proxy below, given a
 * Context resolved from contextProvider on each get(). The result passes through a null check, and
 * nothing is cached, so repeated calls rerun the module method.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideConcurClientIdFactory implements Factory<String> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideConcurClientIdFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is resolved here, so the public proxy can also be called directly with a Context
   * already in hand.
   */
  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideConcurClientId(module, contextProvider.get());
  }

  public static StringModule_ProvideConcurClientIdFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideConcurClientIdFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static String proxyProvideConcurClientId(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideConcurClientId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
