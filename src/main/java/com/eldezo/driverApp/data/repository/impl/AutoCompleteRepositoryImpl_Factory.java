/*
 * Dagger factory that assembles an AutoCompleteRepositoryImpl from eight dependencies: an
 * AutocompleteService, the RecentSearchesDao, analytics and crash reporting helpers, and four
 * mappers for recent searches, autocomplete events and places. create() captures one provider per
 * dependency through the private constructor. get() resolves all eight on every call and passes
 * them through newInstance() to the repository constructor, so each get() yields a new repository.
 * The parameter order is the same in create(), the constructor, get() and newInstance(), matching
 * the order the repository constructor takes.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.autocomplete.AutocompleteService;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDao;
import com.eldezo.driverApp.data.mapper.AutoCompleteEventToEventAndVenueModelMapper;
import com.eldezo.driverApp.data.mapper.PlaceToPlaceModelMapper;
import com.eldezo.driverApp.data.mapper.RecentSearchEntityToRecentSearchModelMapper;
import com.eldezo.driverApp.data.mapper.RecentSearchModelToRecentSearchEntityMapper;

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
    "rawtypes"
})
public final class AutoCompleteRepositoryImpl_Factory implements Factory<AutoCompleteRepositoryImpl> {
  // Providers rather than instances, so each dependency is resolved only when get() runs and can
  // differ from call to call.
  private final Provider<AutocompleteService> autoCompleteServiceProvider;

  private final Provider<RecentSearchesDao> recentSearchesDaoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // This mapper and recentSearchEntityMapperProvider have distinct types, so passing them in
  // swapped positions fails to compile.
  private final Provider<RecentSearchModelToRecentSearchEntityMapper> recentSearchModelMapperProvider;

  private final Provider<AutoCompleteEventToEventAndVenueModelMapper> autoCompleteEventMapperProvider;

  private final Provider<RecentSearchEntityToRecentSearchModelMapper> recentSearchEntityMapperProvider;

  private final Provider<PlaceToPlaceModelMapper> placeMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Private so instances come only from create(); the providers are stored as given and not
  // called, so no dependency is built until get().
  private AutoCompleteRepositoryImpl_Factory(
      Provider<AutocompleteService> autoCompleteServiceProvider,
      Provider<RecentSearchesDao> recentSearchesDaoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecentSearchModelToRecentSearchEntityMapper> recentSearchModelMapperProvider,
      Provider<AutoCompleteEventToEventAndVenueModelMapper> autoCompleteEventMapperProvider,
      Provider<RecentSearchEntityToRecentSearchModelMapper> recentSearchEntityMapperProvider,
      Provider<PlaceToPlaceModelMapper> placeMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.autoCompleteServiceProvider = autoCompleteServiceProvider;
    this.recentSearchesDaoProvider = recentSearchesDaoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recentSearchModelMapperProvider = recentSearchModelMapperProvider;
    this.autoCompleteEventMapperProvider = autoCompleteEventMapperProvider;
    this.recentSearchEntityMapperProvider = recentSearchEntityMapperProvider;
    this.placeMapperProvider = placeMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public AutoCompleteRepositoryImpl get() {
    // Every provider is called afresh here, left to right, and nothing is cached in the factory; a
    // provider that builds new objects therefore gives each repository its own instance of that
    // dependency.
    return newInstance(autoCompleteServiceProvider.get(), recentSearchesDaoProvider.get(), analyticsManagerProvider.get(), recentSearchModelMapperProvider.get(), autoCompleteEventMapperProvider.get(), recentSearchEntityMapperProvider.get(), placeMapperProvider.get(), crashReporterProvider.get());
  }

  public static AutoCompleteRepositoryImpl_Factory create(
      Provider<AutocompleteService> autoCompleteServiceProvider,
      Provider<RecentSearchesDao> recentSearchesDaoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecentSearchModelToRecentSearchEntityMapper> recentSearchModelMapperProvider,
      Provider<AutoCompleteEventToEventAndVenueModelMapper> autoCompleteEventMapperProvider,
      Provider<RecentSearchEntityToRecentSearchModelMapper> recentSearchEntityMapperProvider,
      Provider<PlaceToPlaceModelMapper> placeMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new AutoCompleteRepositoryImpl_Factory(autoCompleteServiceProvider, recentSearchesDaoProvider, analyticsManagerProvider, recentSearchModelMapperProvider, autoCompleteEventMapperProvider, recentSearchEntityMapperProvider, placeMapperProvider, crashReporterProvider);
  }

  // Static path that skips providers and passes ready-made objects straight to the repository
  // constructor in the same eight-argument order.
  public static AutoCompleteRepositoryImpl newInstance(AutocompleteService autoCompleteService,
      RecentSearchesDao recentSearchesDao, AnalyticsManager analyticsManager,
      RecentSearchModelToRecentSearchEntityMapper recentSearchModelMapper,
      AutoCompleteEventToEventAndVenueModelMapper autoCompleteEventMapper,
      RecentSearchEntityToRecentSearchModelMapper recentSearchEntityMapper,
      PlaceToPlaceModelMapper placeMapper, CrashReporter crashReporter) {
    return new AutoCompleteRepositoryImpl(autoCompleteService, recentSearchesDao, analyticsManager, recentSearchModelMapper, autoCompleteEventMapper, recentSearchEntityMapper, placeMapper, crashReporter);
  }
}
