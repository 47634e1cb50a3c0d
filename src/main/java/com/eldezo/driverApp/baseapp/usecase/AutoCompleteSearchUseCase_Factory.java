/*
 * Creates the autocomplete search use case from a provider of the autocomplete repository. Callers
 * set up the factory with create(), and each get() asks the provider for a repository at that
 * moment, then passes it to the constructor.
 */
package com.eldezo.driverApp.baseapp.usecase;

import com.eldezo.driverApp.data.repository.AutoCompleteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCompleteSearchUseCase_Factory implements Factory<AutoCompleteSearchUseCase> {
  /**
   * Held as a provider rather than a repository, so resolution waits until get() is called.
   */
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private AutoCompleteSearchUseCase_Factory(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  @Override
  public AutoCompleteSearchUseCase get() {
    // Each call builds a new use case. Whether the repository is shared depends on the provider's
    // own scoping.
    return newInstance(autoCompleteRepositoryProvider.get());
  }

  public static AutoCompleteSearchUseCase_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    return new AutoCompleteSearchUseCase_Factory(autoCompleteRepositoryProvider);
  }

  public static AutoCompleteSearchUseCase newInstance(
      AutoCompleteRepository autoCompleteRepository) {
    // Static path that lets callers construct the use case directly once they already hold a
    // repository.
    return new AutoCompleteSearchUseCase(autoCompleteRepository);
  }
}
