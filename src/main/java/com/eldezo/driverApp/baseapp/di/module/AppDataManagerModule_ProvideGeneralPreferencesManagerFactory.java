/*
 * Provides GeneralPreferenceManager by passing a GeneralPreferenceManagerImpl from managerProvider
 * into AppDataManagerModule.provideGeneralPreferencesManager and null-checking the module's
 * answer. The factory keeps only the module and provider given to create() and caches nothing
 * itself. The Singleton scope marked on it therefore takes effect only where the component caches
 * this factory's output.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.baseapp.core.data.manager.impl.GeneralPreferenceManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideGeneralPreferencesManagerFactory implements Factory<GeneralPreferenceManager> {
  private final AppDataManagerModule module;

  /**
   * Supplies the implementation object that is handed to the module on every get().
   */
  private final Provider<GeneralPreferenceManagerImpl> managerProvider;

  @Override
  public GeneralPreferenceManager get() {
    return provideGeneralPreferencesManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideGeneralPreferencesManagerFactory(AppDataManagerModule module,
      Provider<GeneralPreferenceManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideGeneralPreferencesManagerFactory create(
      AppDataManagerModule module, Provider<GeneralPreferenceManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideGeneralPreferencesManagerFactory(module, managerProvider);
  }

  public static GeneralPreferenceManager provideGeneralPreferencesManager(AppDataManagerModule instance,
      GeneralPreferenceManagerImpl manager) {
    // A null from the module throws NullPointerException rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralPreferencesManager(manager));
  }
}
