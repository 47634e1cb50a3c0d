/*
 * Builds SodActiveSessionUseCase objects for Dagger from a single tickets repository provider.
 * create stores it, and each get resolves it and hands the repository to newInstance, returning a
 * new use case per call.
 */
package com.eldezo.driverApp.data.usecase;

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
public final class SodActiveSessionUseCase_Factory implements Factory<SodActiveSessionUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // Stores the provider without calling it, so no repository is resolved until get.
  private SodActiveSessionUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public SodActiveSessionUseCase get() {
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static SodActiveSessionUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new SodActiveSessionUseCase_Factory(ticketsRepositoryProvider);
  }

  // Lets callers that already hold a repository construct the use case without a provider.
  public static SodActiveSessionUseCase newInstance(TicketsRepository ticketsRepository) {
    return new SodActiveSessionUseCase(ticketsRepository);
  }
}
