/*
 * Builds QuoteRepositoryImpl objects from a quote service, a pricing service, static feature
 * flags, a crash reporter, an authentication manager and five mappers for quote, pricing, curated
 * and recommendation data. create is the only way to obtain the factory. get resolves all ten
 * providers and passes the values to newInstance, which forwards them unchanged to the
 * constructor. The order in get, create, newInstance and the constructor must stay identical.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.pricing.PricingService;
import com.seltenex.android.sdk.quote.QuoteService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.mapper.PricingToPricingModelMapper;
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper;
import com.eldezo.driverApp.data.mapper.QuotesAndCuratedToCuratedQuotesModelMapper;
import com.eldezo.driverApp.data.mapper.QuotesToQuoteResponseModelMapper;
import com.eldezo.driverApp.data.mapper.RecommendationResponseModelMapper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuoteRepositoryImpl_Factory implements Factory<QuoteRepositoryImpl> {
  private final Provider<QuoteService> quoteServiceProvider;

  private final Provider<PricingService> pricingServiceProvider;

  // Supplies the StaticFeatureFlags object itself, so the repository receives the flags holder
  // rather than individual flag values.
  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Resolved like every other dependency. Whether the authentication manager is shared between
  // repositories depends on its own binding, not on this factory.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // This and the four mapper fields below it are passed in declared order. None of them is used
  // inside this factory except to be forwarded.
  private final Provider<QuoteToQuoteModelMapper> quoteModelMapperProvider;

  private final Provider<QuotesToQuoteResponseModelMapper> quoteResponseModelMapperProvider;

  private final Provider<PricingToPricingModelMapper> pricingMapperProvider;

  private final Provider<QuotesAndCuratedToCuratedQuotesModelMapper> curatedQuotesModelMapperProvider;

  private final Provider<RecommendationResponseModelMapper> recommendationResponseModelMapperProvider;

  // Private so that instances come only from create. It only stores the providers and calls none
  // of them.
  private QuoteRepositoryImpl_Factory(Provider<QuoteService> quoteServiceProvider,
      Provider<PricingService> pricingServiceProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<QuoteToQuoteModelMapper> quoteModelMapperProvider,
      Provider<QuotesToQuoteResponseModelMapper> quoteResponseModelMapperProvider,
      Provider<PricingToPricingModelMapper> pricingMapperProvider,
      Provider<QuotesAndCuratedToCuratedQuotesModelMapper> curatedQuotesModelMapperProvider,
      Provider<RecommendationResponseModelMapper> recommendationResponseModelMapperProvider) {
    this.quoteServiceProvider = quoteServiceProvider;
    this.pricingServiceProvider = pricingServiceProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.quoteModelMapperProvider = quoteModelMapperProvider;
    this.quoteResponseModelMapperProvider = quoteResponseModelMapperProvider;
    this.pricingMapperProvider = pricingMapperProvider;
    this.curatedQuotesModelMapperProvider = curatedQuotesModelMapperProvider;
    this.recommendationResponseModelMapperProvider = recommendationResponseModelMapperProvider;
  }

  @Override
  public QuoteRepositoryImpl get() {
    // Calls get on all ten providers every time, in field order, so building one repository also
    // resolves every service and mapper. An exception from any provider propagates out of get, and
    // no repository is returned.
    return newInstance(quoteServiceProvider.get(), pricingServiceProvider.get(), staticFeatureFlagsProvider.get(), crashReporterProvider.get(), authenticationManagerProvider.get(), quoteModelMapperProvider.get(), quoteResponseModelMapperProvider.get(), pricingMapperProvider.get(), curatedQuotesModelMapperProvider.get(), recommendationResponseModelMapperProvider.get());
  }

  public static QuoteRepositoryImpl_Factory create(Provider<QuoteService> quoteServiceProvider,
      Provider<PricingService> pricingServiceProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<QuoteToQuoteModelMapper> quoteModelMapperProvider,
      Provider<QuotesToQuoteResponseModelMapper> quoteResponseModelMapperProvider,
      Provider<PricingToPricingModelMapper> pricingMapperProvider,
      Provider<QuotesAndCuratedToCuratedQuotesModelMapper> curatedQuotesModelMapperProvider,
      Provider<RecommendationResponseModelMapper> recommendationResponseModelMapperProvider) {
    // Wraps the providers without resolving any of them, so creating the factory does not build
    // any service or mapper.
    return new QuoteRepositoryImpl_Factory(quoteServiceProvider, pricingServiceProvider, staticFeatureFlagsProvider, crashReporterProvider, authenticationManagerProvider, quoteModelMapperProvider, quoteResponseModelMapperProvider, pricingMapperProvider, curatedQuotesModelMapperProvider, recommendationResponseModelMapperProvider);
  }

  // Lets the repository be built from ten ready objects without providers. Arguments are not
  // checked, so nulls pass straight to the constructor.
  public static QuoteRepositoryImpl newInstance(QuoteService quoteService,
      PricingService pricingService, StaticFeatureFlags staticFeatureFlags,
      CrashReporter crashReporter, AuthenticationManager authenticationManager,
      QuoteToQuoteModelMapper quoteModelMapper,
      QuotesToQuoteResponseModelMapper quoteResponseModelMapper,
      PricingToPricingModelMapper pricingMapper,
      QuotesAndCuratedToCuratedQuotesModelMapper curatedQuotesModelMapper,
      RecommendationResponseModelMapper recommendationResponseModelMapper) {
    return new QuoteRepositoryImpl(quoteService, pricingService, staticFeatureFlags, crashReporter, authenticationManager, quoteModelMapper, quoteResponseModelMapper, pricingMapper, curatedQuotesModelMapper, recommendationResponseModelMapper);
  }
}
