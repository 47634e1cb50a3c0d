/*
 * Supplies SearchLocationViewModel instances from five providers: an autocomplete repository, an
 * autocomplete search use case, a user location provider, an AldabexManager and a
 * SavedStateHandle. create stores the providers, and get pulls one value from each in that fixed
 * order and passes them to newInstance, which calls the view model's constructor. Because get
 * resolves every provider each time and keeps no result, each call yields a new view model built
 * from whatever the providers return at that moment.
 */
package com.eldezo.driverApp.home.search.location;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.usecase.AutoCompleteSearchUseCase;
import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.repository.AutoCompleteRepository;
import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider;

  private final Provider<UserLocationProvider> userLocationProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SearchLocationViewModel_Factory(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.autoCompleteSearchUseCaseProvider = autoCompleteSearchUseCaseProvider;
    this.userLocationProvider = userLocationProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Argument order must match the newInstance parameter list. All five types differ, so a swap
    // fails to compile rather than passing the wrong object.
    return newInstance(autoCompleteRepositoryProvider.get(), autoCompleteSearchUseCaseProvider.get(), userLocationProvider.get(), aldabexManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the factory.
   */
  public static SearchLocationViewModel_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchLocationViewModel_Factory(autoCompleteRepositoryProvider, autoCompleteSearchUseCaseProvider, userLocationProvider, aldabexManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, without
   * providers.
   */
  public static SearchLocationViewModel newInstance(
      AutoCompleteRepository autoCompleteRepository,
      AutoCompleteSearchUseCase autoCompleteSearchUseCase, UserLocationProvider userLocationProvider,
      AldabexManager aldabexManager, SavedStateHandle savedStateHandle) {
    return new SearchLocationViewModel(autoCompleteRepository, autoCompleteSearchUseCase, userLocationProvider, aldabexManager, savedStateHandle);
  }
}
