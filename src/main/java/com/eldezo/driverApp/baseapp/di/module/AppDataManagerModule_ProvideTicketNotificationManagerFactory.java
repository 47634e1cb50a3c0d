/*
 * Supplies the TicketNotificationManager binding by asking a TicketNotificationManagerImpl
 * provider for an instance and handing it to AppDataManagerModule, whose method picks the object
 * returned. The factory is built through create, resolved through get, and the static provide
 * method holds the shared step of calling the module and checking its result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.impl.TicketNotificationManagerImpl;
import com.eldezo.driverApp.data.manager.TicketNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is recorded as Singleton scoped, but get keeps no cached instance, so each call here
 * reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDataManagerModule_ProvideTicketNotificationManagerFactory implements Factory<TicketNotificationManager> {
  private final AppDataManagerModule module;

  private final Provider<TicketNotificationManagerImpl> managerProvider;

  private AppDataManagerModule_ProvideTicketNotificationManagerFactory(AppDataManagerModule module,
      Provider<TicketNotificationManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public TicketNotificationManager get() {
    // The implementation is fetched from its provider on every call, before the module method
    // runs.
    return provideTicketNotificationManager(module, managerProvider.get());
  }

  public static AppDataManagerModule_ProvideTicketNotificationManagerFactory create(
      AppDataManagerModule module, Provider<TicketNotificationManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideTicketNotificationManagerFactory(module, managerProvider);
  }

  public static TicketNotificationManager provideTicketNotificationManager(
      AppDataManagerModule instance, TicketNotificationManagerImpl manager) {
    // Throws NullPointerException if the module method returns null, so no injected field ever
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketNotificationManager(manager));
  }
}
