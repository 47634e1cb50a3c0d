/*
 * Builds RecommendationDetailViewModel instances for Dagger. create stores two providers. Each get
 * asks both providers for a value and passes the StaticMapRepository and the SavedStateHandle to
 * newInstance, which calls the view model constructor.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.StaticMapRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationDetailViewModel_Factory implements Factory<RecommendationDetailViewModel> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at every get call and
   * the provider's own scope decides whether instances are shared.
   */
  private final Provider<StaticMapRepository> staticMapRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public RecommendationDetailViewModel get() {
    // Arguments follow the view model constructor order: repository first, then saved state.
    return newInstance(staticMapRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Private, so instances come only through create.
   */
  private RecommendationDetailViewModel_Factory(
      Provider<StaticMapRepository> staticMapRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.staticMapRepositoryProvider = staticMapRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static RecommendationDetailViewModel_Factory create(
      Provider<StaticMapRepository> staticMapRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecommendationDetailViewModel_Factory(staticMapRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static RecommendationDetailViewModel newInstance(StaticMapRepository staticMapRepository,
      SavedStateHandle savedStateHandle) {
    return new RecommendationDetailViewModel(staticMapRepository, savedStateHandle);
  }
}
