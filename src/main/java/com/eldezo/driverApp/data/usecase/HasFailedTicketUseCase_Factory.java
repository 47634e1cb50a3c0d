/*
 * Supplies HasFailedTicketUseCase objects that need an authentication manager and a tickets
 * repository. create keeps the two providers. Each get call resolves both, the authentication
 * manager first, and passes them through newInstance to the constructor.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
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
public final class HasFailedTicketUseCase_Factory implements Factory<HasFailedTicketUseCase> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // Reachable only through create, which stores the providers as given, without checks.
  private HasFailedTicketUseCase_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public HasFailedTicketUseCase get() {
    // A new use case is built on every call, so results of separate get calls never share a use
    // case instance.
    return newInstance(authenticationManagerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static HasFailedTicketUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new HasFailedTicketUseCase_Factory(authenticationManagerProvider, ticketsRepositoryProvider);
  }

  public static HasFailedTicketUseCase newInstance(
      AuthenticationManager authenticationManager, TicketsRepository ticketsRepository) {
    return new HasFailedTicketUseCase(authenticationManager, ticketsRepository);
  }
}
