/*
 * Supplies AddOnsAdapter objects that need no inputs; create hands out one shared factory, and
 * every get, provideInstance or newAddOnsAdapter call constructs a separate adapter.
 */
package com.eldezo.driverApp.checkout.ui;

import dagger.internal.Factory;

public final class AddOnsAdapter_Factory implements Factory<AddOnsAdapter> {
  private static final AddOnsAdapter_Factory INSTANCE = new AddOnsAdapter_Factory();

  @Override
  public AddOnsAdapter get() {
    return provideInstance();
  }

  public static AddOnsAdapter provideInstance() {
    return new AddOnsAdapter();
  }

  public static AddOnsAdapter_Factory create() {
    return INSTANCE;
  }

  public static AddOnsAdapter newAddOnsAdapter() {
    return new AddOnsAdapter();
  }
}
