/*
 * Builds EventWithWalkingDurationUseCase objects from a QuoteRepository provider and a
 * DirectionsRepository provider. create stores both providers, and get() pulls one value from each
 * and hands them to newInstance, which calls the constructor directly. newInstance can also be
 * called on its own when both repositories are already at hand.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventWithWalkingDurationUseCase_Factory implements Factory<EventWithWalkingDurationUseCase> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private EventWithWalkingDurationUseCase_Factory(Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
  }

  @Override
  public EventWithWalkingDurationUseCase get() {
    // Arguments are evaluated left to right, so the quote provider is queried before the
    // directions provider; the order must match the constructor's parameter order, quote
    // repository first.
    return newInstance(quoteRepositoryProvider.get(), directionsRepositoryProvider.get());
  }

  public static EventWithWalkingDurationUseCase_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider) {
    return new EventWithWalkingDurationUseCase_Factory(quoteRepositoryProvider, directionsRepositoryProvider);
  }

  public static EventWithWalkingDurationUseCase newInstance(QuoteRepository quoteRepository,
      DirectionsRepository directionsRepository) {
    return new EventWithWalkingDurationUseCase(quoteRepository, directionsRepository);
  }
}
