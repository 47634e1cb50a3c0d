/*
 * Supplies TicketDeepLinkUseCase objects to dependency injection from one provider of
 * TicketsRepository. create keeps the provider, get resolves it on demand, and newInstance
 * performs the construction.
 */
package com.eldezo.driverApp.deeplink.usecase;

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
public final class TicketDeepLinkUseCase_Factory implements Factory<TicketDeepLinkUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private TicketDeepLinkUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public TicketDeepLinkUseCase get() {
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static TicketDeepLinkUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new TicketDeepLinkUseCase_Factory(ticketsRepositoryProvider);
  }

  // Used both by get and by callers that already hold a repository, so both paths build the use
  // case the same way, always as a new object.
  public static TicketDeepLinkUseCase newInstance(TicketsRepository ticketsRepository) {
    return new TicketDeepLinkUseCase(ticketsRepository);
  }
}
