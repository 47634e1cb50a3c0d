/*
 * Exposes AndroidModule's BluetoothAdapter to injection; get() and the static
 * provideBluetoothAdapter both pass straight through to the module with no further work.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final AndroidModule module;

  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter(module);
  }

  private AndroidModule_ProvideBluetoothAdapterFactory(AndroidModule module) {
    this.module = module;
  }

  public static AndroidModule_ProvideBluetoothAdapterFactory create(AndroidModule module) {
    return new AndroidModule_ProvideBluetoothAdapterFactory(module);
  }

  // May be null on devices without Bluetooth
  public static BluetoothAdapter provideBluetoothAdapter(AndroidModule instance) {
    // Unlike the other module factories, this one has no null check, so whatever the module
    // returns, null included, reaches the caller unchanged.
    return instance.provideBluetoothAdapter();
  }
}
