/*
 * Makes LegacyGuestBookingsManager available through a Dagger Factory. get() hands the stored
 * DataManagerModule and managerProvider to provideInstance. That method resolves one
 * LegacyGuestBookingsManagerImpl and passes it to proxyProvideLegacyGuestBookingsManager. The
 * proxy calls the module's provideLegacyGuestBookingsManager and returns the value typed as the
 * interface.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.LegacyGuestBookingsManager;
import com.eldezo.driverApp.data.manager.impl.LegacyGuestBookingsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideLegacyGuestBookingsManagerFactory implements Factory<LegacyGuestBookingsManager> {
  private final DataManagerModule module;

  private final Provider<LegacyGuestBookingsManagerImpl> managerProvider;

  public DataManagerModule_ProvideLegacyGuestBookingsManagerFactory(DataManagerModule module,
      Provider<LegacyGuestBookingsManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LegacyGuestBookingsManager get() {
    return provideInstance(module, managerProvider);
  }

  public static LegacyGuestBookingsManager provideInstance(DataManagerModule module,
      Provider<LegacyGuestBookingsManagerImpl> managerProvider) {
    return proxyProvideLegacyGuestBookingsManager(module, managerProvider.get());
  }

  /**
   * Equivalent to the constructor. It only stores the module and provider, so no implementation is
   * resolved until get().
   */
  public static DataManagerModule_ProvideLegacyGuestBookingsManagerFactory create(
      DataManagerModule module,
      Provider<LegacyGuestBookingsManagerImpl> managerProvider) {
    return new DataManagerModule_ProvideLegacyGuestBookingsManagerFactory(module, managerProvider);
  }

  /**
   * checkNotNull rejects a null result from the module by throwing a NullPointerException with the
   * message.
   */
  public static LegacyGuestBookingsManager proxyProvideLegacyGuestBookingsManager(
      DataManagerModule instance, LegacyGuestBookingsManagerImpl manager) {
    return Preconditions.checkNotNull(instance.provideLegacyGuestBookingsManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
