/*
 * Builds SodStartSessionUseCase objects for Dagger. create wraps a provider of TicketsRepository,
 * and each get call takes a repository from that provider and hands it to newInstance, which calls
 * the constructor.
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
public final class SodStartSessionUseCase_Factory implements Factory<SodStartSessionUseCase> {
  // Stored as a provider, not a repository, so the lookup happens at each get call rather than
  // when the factory is made.
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private SodStartSessionUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public SodStartSessionUseCase get() {
    // Nothing is cached here, so every call builds a new use case.
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static SodStartSessionUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new SodStartSessionUseCase_Factory(ticketsRepositoryProvider);
  }

  public static SodStartSessionUseCase newInstance(TicketsRepository ticketsRepository) {
    return new SodStartSessionUseCase(ticketsRepository);
  }
}
