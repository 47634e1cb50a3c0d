/*
 * Creates the rate date-time formatter from two providers. One is a named string binding for the
 * word used for tomorrow. The other is a supplier of the current zoned date-time.
 */
package com.eldezo.driverApp.baseapp.utils;

import androidx.core.util.Supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RateDateTimeFormatter_Factory implements Factory<RateDateTimeFormatter> {
  /**
   * Resolves to a string binding picked by a name qualifier, per the factory's qualifier metadata.
   */
  private final Provider<String> tomorrowProvider;

  /**
   * Supplies a supplier rather than a fixed time, so the formatter can read the current time
   * whenever it formats.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private RateDateTimeFormatter_Factory(Provider<String> tomorrowProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.tomorrowProvider = tomorrowProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public RateDateTimeFormatter get() {
    // Both providers are read on each call and passed in constructor order, string first and
    // supplier second, so a new formatter is built each time.
    return newInstance(tomorrowProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static RateDateTimeFormatter_Factory create(Provider<String> tomorrowProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new RateDateTimeFormatter_Factory(tomorrowProvider, zonedDateTimeSupplierProvider);
  }

  public static RateDateTimeFormatter newInstance(String tomorrow,
      Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new RateDateTimeFormatter(tomorrow, zonedDateTimeSupplier);
  }
}
