/*
 * Fills BaseApplication's appInitializers field from a Provider. create wraps the provider, and
 * injectMembers resolves it on each call and hands the value to the static setter, which writes
 * the field directly.
 */
package com.eldezo.driverApp.baseapp;

import com.eldezo.driverApp.baseapp.initializers.AppInitializers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<AppInitializers> appInitializersProvider;

  private BaseApplication_MembersInjector(Provider<AppInitializers> appInitializersProvider) {
    this.appInitializersProvider = appInitializersProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<AppInitializers> appInitializersProvider) {
    return new BaseApplication_MembersInjector(appInitializersProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The provider is asked anew on every call, so whether the same AppInitializers instance is
    // reused depends on that binding's scope.
    injectAppInitializers(instance, appInitializersProvider.get());
  }

  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.BaseApplication.appInitializers")
  public static void injectAppInitializers(BaseApplication instance,
      AppInitializers appInitializers) {
    // Writing the field directly requires appInitializers to be non-private and visible from this
    // package.
    instance.appInitializers = appInitializers;
  }
}
