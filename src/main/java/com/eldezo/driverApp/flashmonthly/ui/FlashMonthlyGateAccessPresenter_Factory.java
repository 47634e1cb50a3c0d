/*
 * Builds FlashMonthlyGateAccessPresenter instances for Dagger from a single FlashBluetoothAdapter
 * dependency. get fetches the adapter from the stored provider at call time and hands it to
 * newInstance, which calls the presenter constructor.
 */
package com.eldezo.driverApp.flashmonthly.ui;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashMonthlyGateAccessPresenter_Factory implements Factory<FlashMonthlyGateAccessPresenter> {
  private final Provider<FlashBluetoothAdapter> bluetoothAdapterProvider;

  private FlashMonthlyGateAccessPresenter_Factory(
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public FlashMonthlyGateAccessPresenter get() {
    return newInstance(bluetoothAdapterProvider.get());
  }

  public static FlashMonthlyGateAccessPresenter_Factory create(
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider) {
    return new FlashMonthlyGateAccessPresenter_Factory(bluetoothAdapterProvider);
  }

  /**
   * Static, so a caller that already holds an adapter can build the presenter without a provider;
   * get also routes through here, so both paths share one constructor call.
   */
  public static FlashMonthlyGateAccessPresenter newInstance(
      FlashBluetoothAdapter bluetoothAdapter) {
    return new FlashMonthlyGateAccessPresenter(bluetoothAdapter);
  }
}
