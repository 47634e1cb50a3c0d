/*
 * Builds RecommendedLocationsRepositoryImpl objects from a local DAO, an account service, two
 * mappers and a crash reporter. One mapper converts recommended locations to entities; the other
 * converts entities to models. create stores five providers. get resolves them in constructor
 * order and calls newInstance, which invokes the constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.account.AccountService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.database.user.RecommendedLocationsDao;
import com.eldezo.driverApp.data.mapper.RecommendedLocationEntityToRecommendedLocationModelMapper;
import com.eldezo.driverApp.data.mapper.RecommendedLocationToRecommendedLocationEntityMapper;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RecommendedLocationsRepositoryImpl_Factory implements Factory<RecommendedLocationsRepositoryImpl> {
  // Supplies the DAO passed first to the repository constructor. The factory does nothing with it
  // beyond forwarding.
  private final Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider;

  private final Provider<AccountService> accountServiceProvider;

  // Third argument in every list. Its type converts recommended locations to entities, the
  // opposite step from the entity-to-model mapper that follows it.
  private final Provider<RecommendedLocationToRecommendedLocationEntityMapper> recommendedLocationNetworkMapperProvider;

  // Fourth argument, converting entities to models. Its position must match the constructor's
  // fourth parameter in get, create and newInstance.
  private final Provider<RecommendedLocationEntityToRecommendedLocationModelMapper> recommendedLocationEntityMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private RecommendedLocationsRepositoryImpl_Factory(
      Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RecommendedLocationToRecommendedLocationEntityMapper> recommendedLocationNetworkMapperProvider,
      Provider<RecommendedLocationEntityToRecommendedLocationModelMapper> recommendedLocationEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.recommendedLocationsDaoProvider = recommendedLocationsDaoProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.recommendedLocationNetworkMapperProvider = recommendedLocationNetworkMapperProvider;
    this.recommendedLocationEntityMapperProvider = recommendedLocationEntityMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public RecommendedLocationsRepositoryImpl get() {
    // Builds a fresh repository on each call. Providers are resolved left to right in constructor
    // order, and if any of them throws, get ends without a result.
    return newInstance(recommendedLocationsDaoProvider.get(), accountServiceProvider.get(), recommendedLocationNetworkMapperProvider.get(), recommendedLocationEntityMapperProvider.get(), crashReporterProvider.get());
  }

  public static RecommendedLocationsRepositoryImpl_Factory create(
      Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RecommendedLocationToRecommendedLocationEntityMapper> recommendedLocationNetworkMapperProvider,
      Provider<RecommendedLocationEntityToRecommendedLocationModelMapper> recommendedLocationEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider) {
    // Calls no provider here. Resolution is deferred until get runs.
    return new RecommendedLocationsRepositoryImpl_Factory(recommendedLocationsDaoProvider, accountServiceProvider, recommendedLocationNetworkMapperProvider, recommendedLocationEntityMapperProvider, crashReporterProvider);
  }

  // Constructs the repository from five plain objects, skipping the providers. Nothing is
  // validated before the constructor receives them.
  public static RecommendedLocationsRepositoryImpl newInstance(
      RecommendedLocationsDao recommendedLocationsDao, AccountService accountService,
      RecommendedLocationToRecommendedLocationEntityMapper recommendedLocationNetworkMapper,
      RecommendedLocationEntityToRecommendedLocationModelMapper recommendedLocationEntityMapper,
      CrashReporter crashReporter) {
    return new RecommendedLocationsRepositoryImpl(recommendedLocationsDao, accountService, recommendedLocationNetworkMapper, recommendedLocationEntityMapper, crashReporter);
  }
}
