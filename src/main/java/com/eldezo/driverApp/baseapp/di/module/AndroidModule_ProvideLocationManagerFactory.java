/*
 * Builds a LocationManager from a Context. get() pulls a Context from contextProvider, passes it
 * to AndroidModule.provideLocationManager, then rejects a null result. Nothing is cached, so each
 * get() fetches a Context from the provider and asks the module again.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AndroidModule module;

  /**
   * Source of the Context handed to the module. It is read only inside get(), so creating the
   * factory does not need a Context yet.
   */
  private final Provider<Context> contextProvider;

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  private AndroidModule_ProvideLocationManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AndroidModule_ProvideLocationManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
