/*
 * Assembles TapToPayQuotesUseCase instances from six dependencies: three repositories and three
 * mappers. The static create method stores one provider per dependency. get resolves all six in a
 * fixed order and passes them to newInstance, which calls the constructor directly. newInstance
 * can also be used on its own when the dependencies are already at hand.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.mapper.TapToPayToPurchaseOptionModelsMapper;
import com.eldezo.driverApp.data.mapper.TapToPayToQuoteModelMapper;
import com.eldezo.driverApp.data.mapper.TimePeriodsToTimePeriodsModelMapper;
import com.eldezo.driverApp.data.repository.LocationsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.TapToPayRepository;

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
    "KotlinInternalInJava"
})
public final class TapToPayQuotesUseCase_Factory implements Factory<TapToPayQuotesUseCase> {
  // Each of the six provider fields is read only in get. None is checked for null here, so a null
  // provider shows up as a NullPointerException on the first get call, not in create.
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<TapToPayRepository> tapToPayRepositoryProvider;

  private final Provider<TapToPayToQuoteModelMapper> tapToPayModelMapperProvider;

  private final Provider<TapToPayToPurchaseOptionModelsMapper> purchaseModelMapperProvider;

  private final Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider;

  // Private, so instances come only from create.
  private TapToPayQuotesUseCase_Factory(Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<TapToPayRepository> tapToPayRepositoryProvider,
      Provider<TapToPayToQuoteModelMapper> tapToPayModelMapperProvider,
      Provider<TapToPayToPurchaseOptionModelsMapper> purchaseModelMapperProvider,
      Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.tapToPayRepositoryProvider = tapToPayRepositoryProvider;
    this.tapToPayModelMapperProvider = tapToPayModelMapperProvider;
    this.purchaseModelMapperProvider = purchaseModelMapperProvider;
    this.timePeriodsModelMapperProvider = timePeriodsModelMapperProvider;
  }

  @Override
  public TapToPayQuotesUseCase get() {
    // Arguments are resolved left to right, so the quote repository provider is asked first and
    // the time-period mapper provider last. Every call asks each provider again and builds a new
    // use case.
    return newInstance(quoteRepositoryProvider.get(), locationsRepositoryProvider.get(), tapToPayRepositoryProvider.get(), tapToPayModelMapperProvider.get(), purchaseModelMapperProvider.get(), timePeriodsModelMapperProvider.get());
  }

  public static TapToPayQuotesUseCase_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<TapToPayRepository> tapToPayRepositoryProvider,
      Provider<TapToPayToQuoteModelMapper> tapToPayModelMapperProvider,
      Provider<TapToPayToPurchaseOptionModelsMapper> purchaseModelMapperProvider,
      Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider) {
    // Passes the providers through unchanged, in the same order as the constructor parameters.
    return new TapToPayQuotesUseCase_Factory(quoteRepositoryProvider, locationsRepositoryProvider, tapToPayRepositoryProvider, tapToPayModelMapperProvider, purchaseModelMapperProvider, timePeriodsModelMapperProvider);
  }

  // The argument order here must match the constructor. Since all six types differ, a swap would
  // not compile.
  public static TapToPayQuotesUseCase newInstance(QuoteRepository quoteRepository,
      LocationsRepository locationsRepository, TapToPayRepository tapToPayRepository,
      TapToPayToQuoteModelMapper tapToPayModelMapper,
      TapToPayToPurchaseOptionModelsMapper purchaseModelMapper,
      TimePeriodsToTimePeriodsModelMapper timePeriodsModelMapper) {
    return new TapToPayQuotesUseCase(quoteRepository, locationsRepository, tapToPayRepository, tapToPayModelMapper, purchaseModelMapper, timePeriodsModelMapper);
  }
}
