/*
 * Binds ReCaptchaManager to ReCaptchaManagerImpl. Each get() fetches the implementation from
 * managerProvider, hands it to AppDataManagerModule.provideRecaptchaManager, and returns the
 * null-checked result. The Singleton scope annotation is metadata only, so one shared manager
 * depends on the component caching this factory's output.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.impl.ReCaptchaManagerImpl;
import com.eldezo.driverApp.data.manager.ReCaptchaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideRecaptchaManagerFactory implements Factory<ReCaptchaManager> {
  private final AppDataManagerModule module;

  /**
   * Called unconditionally in get() with no try/catch, so any exception thrown while building the
   * implementation propagates out of get() unchanged.
   */
  private final Provider<ReCaptchaManagerImpl> managerProvider;

  @Override
  public ReCaptchaManager get() {
    return provideRecaptchaManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideRecaptchaManagerFactory(AppDataManagerModule module,
      Provider<ReCaptchaManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideRecaptchaManagerFactory create(
      AppDataManagerModule module, Provider<ReCaptchaManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideRecaptchaManagerFactory(module, managerProvider);
  }

  public static ReCaptchaManager provideRecaptchaManager(AppDataManagerModule instance,
      ReCaptchaManagerImpl manager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaManager(manager));
  }
}
