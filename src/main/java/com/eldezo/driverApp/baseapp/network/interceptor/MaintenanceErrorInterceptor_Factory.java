/*
 * Builds MaintenanceErrorInterceptor objects around a MutableSharedFlow of Unit obtained from a
 * named binding. get fetches the flow through the provider on each call and then constructs the
 * interceptor. If the provider returns the same flow each time, every interceptor built here
 * shares one stream of Unit events with anything else holding that flow.
 */
package com.eldezo.driverApp.baseapp.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceErrorInterceptor_Factory implements Factory<MaintenanceErrorInterceptor> {
  // The provider is resolved on each get rather than when the factory is created.
  private final Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider;

  private MaintenanceErrorInterceptor_Factory(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider) {
    this.maintenanceErrorFlowProvider = maintenanceErrorFlowProvider;
  }

  @Override
  public MaintenanceErrorInterceptor get() {
    return newInstance(maintenanceErrorFlowProvider.get());
  }

  public static MaintenanceErrorInterceptor_Factory create(
      Provider<MutableSharedFlow<Unit>> maintenanceErrorFlowProvider) {
    return new MaintenanceErrorInterceptor_Factory(maintenanceErrorFlowProvider);
  }

  // Takes the flow directly, so callers that already hold it can skip the provider.
  public static MaintenanceErrorInterceptor newInstance(
      MutableSharedFlow<Unit> maintenanceErrorFlow) {
    return new MaintenanceErrorInterceptor(maintenanceErrorFlow);
  }
}
