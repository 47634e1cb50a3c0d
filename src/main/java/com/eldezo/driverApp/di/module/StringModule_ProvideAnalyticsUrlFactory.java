/*
 * Provides a String binding by passing a Context from contextProvider to
 * StringModule.provideAnalyticsUrl and returning its non-null result. The Context is fetched anew
 * on each get(), and the module method runs again every time because no value is cached.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringModule_ProvideAnalyticsUrlFactory implements Factory<String> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvideAnalyticsUrlFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideAnalyticsUrl(module, contextProvider.get());
  }

  public static StringModule_ProvideAnalyticsUrlFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvideAnalyticsUrlFactory(module, contextProvider);
  }

  /**
   * A null from provideAnalyticsUrl raises a NullPointerException with the message shown, so this
   * binding never yields null.
   */
  public static String proxyProvideAnalyticsUrl(StringModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalyticsUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
