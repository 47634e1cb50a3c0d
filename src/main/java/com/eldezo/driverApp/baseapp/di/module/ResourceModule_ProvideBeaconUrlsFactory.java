/*
 * Supplies a @Named String array by calling ResourceModule with a Context from the injected
 * provider. The static helper checks that the array itself is not null.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideBeaconUrlsFactory implements Factory<String[]> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideBeaconUrlsFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reaches the module again through the static helper.
   */
  @Override
  public String[] get() {
    return provideBeaconUrls(module, contextProvider.get());
  }

  public static ResourceModule_ProvideBeaconUrlsFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideBeaconUrlsFactory(module, contextProvider);
  }

  /**
   * Only the array reference is checked. An empty array or null elements pass through, so
   * consumers must handle them.
   */
  public static String[] provideBeaconUrls(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconUrls(context));
  }
}
