/*
 * Builds SearchViewModel from an autocomplete repository, an autocomplete search use case, a
 * coroutine context provider and the user location provider. create keeps the four providers, and
 * each get call resolves them and constructs a new view model through newInstance. Nothing is
 * cached between calls, so two get calls never return the same view model.
 */
package com.eldezo.driverApp.auto.search;

import com.eldezo.driverApp.baseapp.usecase.AutoCompleteSearchUseCase;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;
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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Wraps a UserLocationProvider in a Dagger Provider; get unwraps only one level, so the view
   * model receives the UserLocationProvider object itself.
   */
  private final Provider<UserLocationProvider> userLocationProvider;

  /**
   * Resolves all four dependencies in constructor order each time it runs, so repeated calls
   * produce distinct view models.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(autoCompleteRepositoryProvider.get(), autoCompleteSearchUseCaseProvider.get(), contextProvider.get(), userLocationProvider.get());
  }

  private SearchViewModel_Factory(Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
                                  Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider,
                                  Provider<CoroutineContextProvider> contextProvider,
                                  Provider<UserLocationProvider> userLocationProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.autoCompleteSearchUseCaseProvider = autoCompleteSearchUseCaseProvider;
    this.contextProvider = contextProvider;
    this.userLocationProvider = userLocationProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static SearchViewModel_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<UserLocationProvider> userLocationProvider) {
    return new SearchViewModel_Factory(autoCompleteRepositoryProvider, autoCompleteSearchUseCaseProvider, contextProvider, userLocationProvider);
  }

  /**
   * Lets callers that hold resolved dependencies build the view model without going through
   * providers.
   */
  public static SearchViewModel newInstance(AutoCompleteRepository autoCompleteRepository,
                                            AutoCompleteSearchUseCase autoCompleteSearchUseCase,
                                            CoroutineContextProvider contextProvider,
                                            UserLocationProvider userLocationProvider) {
    return new SearchViewModel(autoCompleteRepository, autoCompleteSearchUseCase, contextProvider, userLocationProvider);
  }
}
