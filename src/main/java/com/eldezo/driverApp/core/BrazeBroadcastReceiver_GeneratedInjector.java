/*
 * The entry point is installed in SingletonComponent, so that component implements this interface.
 * Hilt_BrazeBroadcastReceiver relies on this when it casts the looked-up component to this type
 * and calls the method below.
 */
package com.eldezo.driverApp.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt uses this entry point to inject BrazeBroadcastReceiver from the singleton component, so its
 * dependencies must be bindable there.
 */
@OriginatingElement(
    topLevelClass = BrazeBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BrazeBroadcastReceiver_GeneratedInjector {
  void injectBrazeBroadcastReceiver(BrazeBroadcastReceiver brazeBroadcastReceiver);
}
