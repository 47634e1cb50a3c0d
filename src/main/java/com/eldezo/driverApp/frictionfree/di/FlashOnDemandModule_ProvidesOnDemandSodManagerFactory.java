/*
 * Supplies OnDemandSodManager instances by delegating to the FlashOnDemandModule held since
 * create. Each get call invokes the module's providesOnDemandSodManager again, because nothing is
 * cached here.
 */
package com.eldezo.driverApp.frictionfree.di;

import com.eldezo.ondemand.sod.OnDemandSodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashOnDemandModule_ProvidesOnDemandSodManagerFactory implements Factory<OnDemandSodManager> {
  private final FlashOnDemandModule module;

  private FlashOnDemandModule_ProvidesOnDemandSodManagerFactory(FlashOnDemandModule module) {
    this.module = module;
  }

  @Override
  public OnDemandSodManager get() {
    return providesOnDemandSodManager(module);
  }

  public static FlashOnDemandModule_ProvidesOnDemandSodManagerFactory create(
      FlashOnDemandModule module) {
    return new FlashOnDemandModule_ProvidesOnDemandSodManagerFactory(module);
  }

  public static OnDemandSodManager providesOnDemandSodManager(FlashOnDemandModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this path
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandSodManager());
  }
}
