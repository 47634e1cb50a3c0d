/*
 * Provides an Integer from StringModule.provideDeviceOsCode. That method takes no arguments, so
 * the factory holds only the module reference.
 */
package com.eldezo.driverApp.di.module;

import dagger.internal.Factory;

public final class StringModule_ProvideDeviceOsCodeFactory implements Factory<Integer> {
  private final StringModule module;

  public StringModule_ProvideDeviceOsCodeFactory(StringModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  /**
   * The int from the proxy is autoboxed to Integer; as a primitive it needs no null check.
   */
  public static Integer provideInstance(StringModule module) {
    return proxyProvideDeviceOsCode(module);
  }

  public static StringModule_ProvideDeviceOsCodeFactory create(StringModule module) {
    return new StringModule_ProvideDeviceOsCodeFactory(module);
  }

  public static int proxyProvideDeviceOsCode(StringModule instance) {
    return instance.provideDeviceOsCode();
  }
}
