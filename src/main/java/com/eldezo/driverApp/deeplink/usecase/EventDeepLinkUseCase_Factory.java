/*
 * Supplies EventDeepLinkUseCase objects to dependency injection by wrapping a single provider of
 * VenueRepository. create stores the provider, and get resolves it and passes the repository to
 * newInstance, which constructs the use case.
 */
package com.eldezo.driverApp.deeplink.usecase;

import com.eldezo.driverApp.data.repository.VenueRepository;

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
public final class EventDeepLinkUseCase_Factory implements Factory<EventDeepLinkUseCase> {
  private final Provider<VenueRepository> venueRepositoryProvider;

  private EventDeepLinkUseCase_Factory(Provider<VenueRepository> venueRepositoryProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public EventDeepLinkUseCase get() {
    // Each call resolves the provider again and constructs a new use case, so get never returns
    // the same instance twice.
    return newInstance(venueRepositoryProvider.get());
  }

  public static EventDeepLinkUseCase_Factory create(
      Provider<VenueRepository> venueRepositoryProvider) {
    return new EventDeepLinkUseCase_Factory(venueRepositoryProvider);
  }

  public static EventDeepLinkUseCase newInstance(VenueRepository venueRepository) {
    return new EventDeepLinkUseCase(venueRepository);
  }
}
