/*
 * Turns a FlashMonthlyCustomerManagerImpl into the FlashMonthlyCustomerManager interface. get()
 * reads the implementation from managerProvider and passes it to
 * AppDataManagerModule.provideFlashMonthlyCustomerManager, then returns the result once it has
 * passed the null check. Both collaborators are fixed at create() time and never change. The
 * Singleton annotation only records scope, which leaves any caching to the component.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager;
import com.eldezo.driverApp.baseapp.core.data.manager.impl.FlashMonthlyCustomerManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideFlashMonthlyCustomerManagerFactory implements Factory<FlashMonthlyCustomerManager> {
  private final AppDataManagerModule module;

  /**
   * Called once per get(), so each call may yield a different implementation object unless the
   * provider itself caches.
   */
  private final Provider<FlashMonthlyCustomerManagerImpl> managerProvider;

  @Override
  public FlashMonthlyCustomerManager get() {
    return provideFlashMonthlyCustomerManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideFlashMonthlyCustomerManagerFactory(
      AppDataManagerModule module,
      Provider<FlashMonthlyCustomerManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideFlashMonthlyCustomerManagerFactory create(
      AppDataManagerModule module, Provider<FlashMonthlyCustomerManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideFlashMonthlyCustomerManagerFactory(module, managerProvider);
  }

  public static FlashMonthlyCustomerManager provideFlashMonthlyCustomerManager(
      AppDataManagerModule instance, FlashMonthlyCustomerManagerImpl manager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlashMonthlyCustomerManager(manager));
  }
}
