/*
 * Supplies LegacyGuestBookingsManagerImpl to Dagger. The stored Context provider is resolved
 * inside the static provideInstance each time get runs, and the result is passed straight to the
 * constructor, yielding a distinct manager per call. newLegacyGuestBookingsManagerImpl does the
 * same from a Context the caller already has.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyGuestBookingsManagerImpl_Factory implements Factory<LegacyGuestBookingsManagerImpl> {
  private final Provider<Context> contextProvider;

  public LegacyGuestBookingsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyGuestBookingsManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static LegacyGuestBookingsManagerImpl provideInstance(Provider<Context> contextProvider) {
    return new LegacyGuestBookingsManagerImpl(contextProvider.get());
  }

  public static LegacyGuestBookingsManagerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new LegacyGuestBookingsManagerImpl_Factory(contextProvider);
  }

  public static LegacyGuestBookingsManagerImpl newLegacyGuestBookingsManagerImpl(Context context) {
    return new LegacyGuestBookingsManagerImpl(context);
  }
}
