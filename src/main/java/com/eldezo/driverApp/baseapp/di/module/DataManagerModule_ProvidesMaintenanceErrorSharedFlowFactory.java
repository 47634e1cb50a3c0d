/*
 * Supplies a MutableSharedFlow of Unit from DataManagerModule, with no other dependencies needed.
 * get forwards to the static method, which calls the module and null-checks the flow it returns.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The binding carries a Named qualifier, so injection points must use that same qualifier to
 * receive this flow; Singleton scope is recorded as metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManagerModule_ProvidesMaintenanceErrorSharedFlowFactory implements Factory<MutableSharedFlow<Unit>> {
  private final DataManagerModule module;

  private DataManagerModule_ProvidesMaintenanceErrorSharedFlowFactory(DataManagerModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<Unit> get() {
    // Each call goes through the module method again; this factory holds no flow of its own.
    return providesMaintenanceErrorSharedFlow(module);
  }

  public static DataManagerModule_ProvidesMaintenanceErrorSharedFlowFactory create(
      DataManagerModule module) {
    return new DataManagerModule_ProvidesMaintenanceErrorSharedFlowFactory(module);
  }

  public static MutableSharedFlow<Unit> providesMaintenanceErrorSharedFlow(
      DataManagerModule instance) {
    // A null flow from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMaintenanceErrorSharedFlow());
  }
}
