/*
 * Supplies QuoteFeesToQuoteFeesModelMapper objects to Dagger. create() hands out one shared
 * factory, and each get() constructs a fresh mapper that needs no dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteFeesToQuoteFeesModelMapper_Factory implements Factory<QuoteFeesToQuoteFeesModelMapper> {
  @Override
  public QuoteFeesToQuoteFeesModelMapper get() {
    return newInstance();
  }

  /**
   * The factory keeps no state, so one lazily created instance is returned to every caller.
   */
  public static QuoteFeesToQuoteFeesModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteFeesToQuoteFeesModelMapper newInstance() {
    return new QuoteFeesToQuoteFeesModelMapper();
  }

  private static final class InstanceHolder {
    static final QuoteFeesToQuoteFeesModelMapper_Factory INSTANCE = new QuoteFeesToQuoteFeesModelMapper_Factory();
  }
}
