/*
 * Binds FirebaseAnalyticsManager to FirebaseAnalyticsManagerImpl. On each get() the implementation
 * comes from managerProvider and goes through
 * AppDataManagerModule.provideFirebaseAnalyticsManager, and the returned interface is
 * null-checked. The Singleton scope is recorded only as metadata, so caching is left to the
 * component.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.impl.FirebaseAnalyticsManagerImpl;
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final AppDataManagerModule module;

  /**
   * Provides the concrete FirebaseAnalyticsManagerImpl. get() calls it unconditionally, so it must
   * be bound wherever this factory is created.
   */
  private final Provider<FirebaseAnalyticsManagerImpl> managerProvider;

  @Override
  public FirebaseAnalyticsManager get() {
    return provideFirebaseAnalyticsManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideFirebaseAnalyticsManagerFactory(AppDataManagerModule module,
      Provider<FirebaseAnalyticsManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideFirebaseAnalyticsManagerFactory create(
      AppDataManagerModule module, Provider<FirebaseAnalyticsManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideFirebaseAnalyticsManagerFactory(module, managerProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(AppDataManagerModule instance,
      FirebaseAnalyticsManagerImpl manager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsManager(manager));
  }
}
