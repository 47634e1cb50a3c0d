/*
 * Builds a String bound under a javax.inject.Named qualifier from three other bindings, a Boolean,
 * a String and a Long, by passing their values to ResourceModule.provideUserAgent. On each get
 * call the three providers are resolved in order, first isEldeZo, then the version name, then the
 * version code. The module method then runs and its result is checked for null, and this class
 * caches nothing.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ResourceModule_ProvideUserAgentFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Boolean> isEldeZoProvider;

  private final Provider<String> appVersionNameProvider;

  private final Provider<Long> appVersionCodeProvider;

  private ResourceModule_ProvideUserAgentFactory(ResourceModule module,
      Provider<Boolean> isEldeZoProvider, Provider<String> appVersionNameProvider,
      Provider<Long> appVersionCodeProvider) {
    this.module = module;
    this.isEldeZoProvider = isEldeZoProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
  }

  @Override
  public String get() {
    // The Boolean and Long values are unboxed to boolean and long as arguments, so a null from
    // either provider throws NullPointerException before the module method is called, while a null
    // version name is passed through.
    return provideUserAgent(module, isEldeZoProvider.get(), appVersionNameProvider.get(), appVersionCodeProvider.get());
  }

  public static ResourceModule_ProvideUserAgentFactory create(ResourceModule module,
      Provider<Boolean> isEldeZoProvider, Provider<String> appVersionNameProvider,
      Provider<Long> appVersionCodeProvider) {
    return new ResourceModule_ProvideUserAgentFactory(module, isEldeZoProvider, appVersionNameProvider, appVersionCodeProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. The inputs themselves get no further
   * checks in this class.
   */
  public static String provideUserAgent(ResourceModule instance, boolean isEldeZo,
      String appVersionName, long appVersionCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(isEldeZo, appVersionName, appVersionCode));
  }
}
