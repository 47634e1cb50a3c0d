/*
 * Builds GetRecommendedLocationsUseCase objects for the dependency graph from two providers, one
 * for the authentication manager and one for the recommended-locations repository. The graph
 * obtains the factory through create, then calls get, which pulls one value from each provider and
 * passes both to newInstance, where the constructor runs.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository;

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
public final class GetRecommendedLocationsUseCase_Factory implements Factory<GetRecommendedLocationsUseCase> {
  // The factory holds this provider for its whole lifetime and queries it again on every get call,
  // so each new use case receives whatever the provider returns at that moment.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider;

  private GetRecommendedLocationsUseCase_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.recommendedLocationsRepositoryProvider = recommendedLocationsRepositoryProvider;
  }

  @Override
  public GetRecommendedLocationsUseCase get() {
    // Each call builds a fresh use case because the factory keeps no instance. Arguments are
    // evaluated left to right, so the authentication manager provider is asked before the
    // repository provider.
    return newInstance(
        authenticationManagerProvider.get(), recommendedLocationsRepositoryProvider.get());
  }

  public static GetRecommendedLocationsUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider) {
    return new GetRecommendedLocationsUseCase_Factory(authenticationManagerProvider, recommendedLocationsRepositoryProvider);
  }

  public static GetRecommendedLocationsUseCase newInstance(
      AuthenticationManager authenticationManager,
      RecommendedLocationsRepository recommendedLocationsRepository) {
    return new GetRecommendedLocationsUseCase(authenticationManager, recommendedLocationsRepository);
  }
}
