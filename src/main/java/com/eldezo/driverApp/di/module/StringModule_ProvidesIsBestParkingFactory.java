/*
 * Provides a Boolean from the StringModule flag method called in the proxy below, given a Context
 * from contextProvider. Each get() resolves the Context and asks the module again, so the flag is
 * not cached here.
 */
package com.eldezo.driverApp.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringModule_ProvidesIsBestParkingFactory implements Factory<Boolean> {
  private final StringModule module;

  private final Provider<Context> contextProvider;

  public StringModule_ProvidesIsBestParkingFactory(StringModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The primitive boolean is autoboxed to Boolean; a primitive cannot be null, so no null check is
   * made.
   */
  public static Boolean provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvidesIsBestParking(module, contextProvider.get());
  }

  public static StringModule_ProvidesIsBestParkingFactory create(StringModule module,
      Provider<Context> contextProvider) {
    return new StringModule_ProvidesIsBestParkingFactory(module, contextProvider);
  }

  public static boolean proxyProvidesIsBestParking(StringModule instance, Context context) {
    return instance.providesIsBestParking(context);
  }
}
