/*
 * Builds SpgScannerViewModel instances from four providers. create stores the providers, and each
 * get call reads a value from every provider at that moment and passes them to newInstance, which
 * calls the constructor. The factory holds no view model of its own, so whether the dependencies
 * are shared between view models depends on the providers handed to create.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.frictionfree.ui.DebugToast;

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
public final class SpgScannerViewModel_Factory implements Factory<SpgScannerViewModel> {
  // Each provider is read on every get call rather than once at construction, so how long a
  // dependency lives is decided by its provider, not by this factory.
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private final Provider<DebugToast> debugToastProvider;

  // Private so that instances are made only through create.
  private SpgScannerViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AldabexManager> aldabexManagerProvider, Provider<DebugToast> debugToastProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.debugToastProvider = debugToastProvider;
  }

  @Override
  public SpgScannerViewModel get() {
    // Argument order must match the SpgScannerViewModel constructor: tickets, authentication,
    // Aldabex, debug toast.
    return newInstance(ticketsRepositoryProvider.get(), authenticationManagerProvider.get(), aldabexManagerProvider.get(), debugToastProvider.get());
  }

  public static SpgScannerViewModel_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AldabexManager> aldabexManagerProvider, Provider<DebugToast> debugToastProvider) {
    return new SpgScannerViewModel_Factory(ticketsRepositoryProvider, authenticationManagerProvider, aldabexManagerProvider, debugToastProvider);
  }

  // Constructs a view model directly from dependencies that are already resolved, bypassing the
  // providers; get delegates here so construction lives in one place.
  public static SpgScannerViewModel newInstance(TicketsRepository ticketsRepository,
      AuthenticationManager authenticationManager, AldabexManager aldabexManager,
      DebugToast debugToast) {
    return new SpgScannerViewModel(ticketsRepository, authenticationManager, aldabexManager, debugToast);
  }
}
