/*
 * Supplies a QuoteService by calling NetworkModule.providesQuoteService, which takes no arguments,
 * and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.quote.QuoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is named. get() asks the module again on every call, so nothing is kept
 * between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesQuoteServiceFactory implements Factory<QuoteService> {
  private final NetworkModule module;

  @Override
  public QuoteService get() {
    return providesQuoteService(module);
  }

  private NetworkModule_ProvidesQuoteServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only stores the module for later get() calls.
  public static NetworkModule_ProvidesQuoteServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesQuoteServiceFactory(module);
  }

  public static QuoteService providesQuoteService(NetworkModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesQuoteService());
  }
}
