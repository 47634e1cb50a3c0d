/*
 * Builds AppInitializers in two stages. The FlashConfig and the Application go through the
 * constructor, then AppInitializers_MembersInjector writes the set of AppInitializer objects and
 * the AppInitializerComparator straight into fields. All four providers are fixed at create() and
 * each is queried once per get().
 */
package com.eldezo.driverApp.baseapp.initializers;

import android.app.Application;

import com.seltenex.android.sdk.FlashConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializers_Factory implements Factory<AppInitializers> {
  private final Provider<FlashConfig> flashConfigProvider;

  private final Provider<Application> applicationProvider;

  // One get() returns the whole collection at once rather than single items.
  private final Provider<Set<AppInitializer>> initializersProvider;

  private final Provider<AppInitializerComparator> comparatorProvider;

  private AppInitializers_Factory(Provider<FlashConfig> flashConfigProvider,
      Provider<Application> applicationProvider, Provider<Set<AppInitializer>> initializersProvider,
      Provider<AppInitializerComparator> comparatorProvider) {
    this.flashConfigProvider = flashConfigProvider;
    this.applicationProvider = applicationProvider;
    this.initializersProvider = initializersProvider;
    this.comparatorProvider = comparatorProvider;
  }

  @Override
  public AppInitializers get() {
    // Constructor arguments come first, and the initializers and comparator are not set until the
    // next two lines run, so the AppInitializers constructor cannot rely on them.
    AppInitializers instance = newInstance(flashConfigProvider.get(), applicationProvider.get());
    AppInitializers_MembersInjector.injectInitializers(instance, initializersProvider.get());
    // The two field writes do not depend on each other; what callers rely on is that both finish
    // before the instance is returned.
    AppInitializers_MembersInjector.injectComparator(instance, comparatorProvider.get());
    return instance;
  }

  public static AppInitializers_Factory create(Provider<FlashConfig> flashConfigProvider,
      Provider<Application> applicationProvider, Provider<Set<AppInitializer>> initializersProvider,
      Provider<AppInitializerComparator> comparatorProvider) {
    return new AppInitializers_Factory(flashConfigProvider, applicationProvider, initializersProvider, comparatorProvider);
  }

  // Skips field injection: an object from here has no initializers or comparator set by this code
  // until injectInitializers and injectComparator are called on it.
  public static AppInitializers newInstance(FlashConfig flashConfig, Application application) {
    return new AppInitializers(flashConfig, application);
  }
}
