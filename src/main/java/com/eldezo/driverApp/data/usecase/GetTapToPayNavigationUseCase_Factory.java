/*
 * Supplies GetTapToPayNavigationUseCase instances by combining a tickets repository, a locations
 * repository and a quote repository taken from three providers. create stores the providers, get
 * resolves them in that order on each call, and newInstance hands the three values to the use case
 * constructor.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.LocationsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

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
public final class GetTapToPayNavigationUseCase_Factory implements Factory<GetTapToPayNavigationUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  // The constructor is private, so create is the only way in. The three providers are stored
  // unchanged, with no null check here.
  private GetTapToPayNavigationUseCase_Factory(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public GetTapToPayNavigationUseCase get() {
    // The factory caches nothing, so every get runs the constructor again. Two calls give two
    // separate use cases, even when the repositories they hold are the same objects.
    return newInstance(ticketsRepositoryProvider.get(), locationsRepositoryProvider.get(), quoteRepositoryProvider.get());
  }

  public static GetTapToPayNavigationUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider) {
    return new GetTapToPayNavigationUseCase_Factory(ticketsRepositoryProvider, locationsRepositoryProvider, quoteRepositoryProvider);
  }

  // This works without providers, for example when the caller already holds the repositories. The
  // argument order must match the use case constructor.
  public static GetTapToPayNavigationUseCase newInstance(TicketsRepository ticketsRepository,
      LocationsRepository locationsRepository, QuoteRepository quoteRepository) {
    return new GetTapToPayNavigationUseCase(ticketsRepository, locationsRepository, quoteRepository);
  }
}
