/*
 * Supplies the DeepLinkRouterInterface binding straight from DeepLinkRouterModule, with no
 * dependencies. get calls the static method, which invokes the module and null-checks the result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.data.deeplink.DeepLinkRouterInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so each get asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRouterModule_ProvidesDeepLinkRouterFactory implements Factory<DeepLinkRouterInterface> {
  private final DeepLinkRouterModule module;

  private DeepLinkRouterModule_ProvidesDeepLinkRouterFactory(DeepLinkRouterModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkRouterInterface get() {
    return providesDeepLinkRouter(module);
  }

  public static DeepLinkRouterModule_ProvidesDeepLinkRouterFactory create(
      DeepLinkRouterModule module) {
    return new DeepLinkRouterModule_ProvidesDeepLinkRouterFactory(module);
  }

  public static DeepLinkRouterInterface providesDeepLinkRouter(DeepLinkRouterModule instance) {
    // Throws NullPointerException if the module returns no router.
    return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkRouter());
  }
}
