/*
 * Supplies TapToPayRepositoryImpl instances from a tap-to-pay service, a crash reporter and a
 * quote model mapper. The constructor is private, so the factory comes only from create, which
 * stores the three providers. Each get call resolves them and passes the values to newInstance,
 * which calls the repository constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.taptopay.TapToPayService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.mapper.TapToPayToQuoteModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither metadata annotation lists a value, so no scope or qualifier applies to this factory's
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TapToPayRepositoryImpl_Factory implements Factory<TapToPayRepositoryImpl> {
  private final Provider<TapToPayService> tapToPayServicesProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<TapToPayToQuoteModelMapper> ttpQuoteModelMapperProvider;

  private TapToPayRepositoryImpl_Factory(Provider<TapToPayService> tapToPayServicesProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<TapToPayToQuoteModelMapper> ttpQuoteModelMapperProvider) {
    this.tapToPayServicesProvider = tapToPayServicesProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.ttpQuoteModelMapperProvider = ttpQuoteModelMapperProvider;
  }

  @Override
  public TapToPayRepositoryImpl get() {
    // Nothing is cached, so every call makes a new repository. The dependencies it receives are
    // still shared if their providers return the same objects each time.
    return newInstance(tapToPayServicesProvider.get(), crashReporterProvider.get(), ttpQuoteModelMapperProvider.get());
  }

  public static TapToPayRepositoryImpl_Factory create(
      Provider<TapToPayService> tapToPayServicesProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<TapToPayToQuoteModelMapper> ttpQuoteModelMapperProvider) {
    return new TapToPayRepositoryImpl_Factory(tapToPayServicesProvider, crashReporterProvider, ttpQuoteModelMapperProvider);
  }

  // These parameters hold the resolved objects themselves; the Provider suffix in their names does
  // not make them Provider instances.
  public static TapToPayRepositoryImpl newInstance(TapToPayService tapToPayServicesProvider,
      CrashReporter crashReporterProvider,
      TapToPayToQuoteModelMapper ttpQuoteModelMapperProvider) {
    return new TapToPayRepositoryImpl(tapToPayServicesProvider, crashReporterProvider, ttpQuoteModelMapperProvider);
  }
}
