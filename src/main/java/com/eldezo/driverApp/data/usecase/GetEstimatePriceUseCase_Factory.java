/*
 * Builds GetEstimatePriceUseCase objects from a QuoteRepository provider and a provider of a
 * ZonedDateTime Supplier. get() pulls one value from each, repository first, and passes them to
 * newInstance, which calls the constructor; newInstance can be called on its own with both values.
 */
package com.eldezo.driverApp.data.usecase;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEstimatePriceUseCase_Factory implements Factory<GetEstimatePriceUseCase> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  /**
   * Passing a Supplier lets the use case read the time when it computes, and lets a binding supply
   * a fixed ZonedDateTime; a plain time value would be frozen at construction.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private GetEstimatePriceUseCase_Factory(Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public GetEstimatePriceUseCase get() {
    return newInstance(quoteRepositoryProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static GetEstimatePriceUseCase_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new GetEstimatePriceUseCase_Factory(quoteRepositoryProvider, zonedDateTimeSupplierProvider);
  }

  public static GetEstimatePriceUseCase newInstance(QuoteRepository quoteRepository,
      Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new GetEstimatePriceUseCase(quoteRepository, zonedDateTimeSupplier);
  }
}
