/*
 * Builds FlashBluetoothAdapter objects for the Dagger graph from a Context and a BluetoothAdapter,
 * both held as Providers. get() resolves them in that order on each call and passes them through
 * newInstance() to the constructor, so every call yields a new FlashBluetoothAdapter.
 */
package com.eldezo.driverApp.baseapp.core.data.manager;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlashBluetoothAdapter_Factory implements Factory<FlashBluetoothAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private FlashBluetoothAdapter_Factory(Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public FlashBluetoothAdapter get() {
    // Both Providers are asked again on each call, and whatever they return is passed to the
    // constructor unchanged, with no check here.
    return newInstance(contextProvider.get(), bluetoothAdapterProvider.get());
  }

  public static FlashBluetoothAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new FlashBluetoothAdapter_Factory(contextProvider, bluetoothAdapterProvider);
  }

  public static FlashBluetoothAdapter newInstance(Context context,
      BluetoothAdapter bluetoothAdapter) {
    return new FlashBluetoothAdapter(context, bluetoothAdapter);
  }
}
