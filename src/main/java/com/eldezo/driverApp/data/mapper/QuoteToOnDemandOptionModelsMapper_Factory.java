/*
 * Builds QuoteToOnDemandOptionModelsMapper objects from two dependencies, an amenities mapper and
 * an add-on option mapper, each pulled from its own provider. create() stores both providers in a
 * new factory. Each get() asks both providers for a value and passes the results to newInstance()
 * in the constructor's parameter order.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteToOnDemandOptionModelsMapper_Factory implements Factory<QuoteToOnDemandOptionModelsMapper> {
  /**
   * Source of the ApiAmenitiesToAmenitiesMapper, passed as the first constructor argument.
   */
  private final Provider<ApiAmenitiesToAmenitiesMapper> amenitiesMapperProvider;

  /**
   * Source of the OptionToAddOnModelMapper, passed as the second constructor argument.
   */
  private final Provider<OptionToAddOnModelMapper> optionsMapperProvider;

  @Override
  public QuoteToOnDemandOptionModelsMapper get() {
    // Java evaluates arguments left to right, so the amenities provider is asked before the
    // options provider on each call.
    return newInstance(amenitiesMapperProvider.get(), optionsMapperProvider.get());
  }

  private QuoteToOnDemandOptionModelsMapper_Factory(
      Provider<ApiAmenitiesToAmenitiesMapper> amenitiesMapperProvider,
      Provider<OptionToAddOnModelMapper> optionsMapperProvider) {
    this.amenitiesMapperProvider = amenitiesMapperProvider;
    this.optionsMapperProvider = optionsMapperProvider;
  }

  public static QuoteToOnDemandOptionModelsMapper_Factory create(
      Provider<ApiAmenitiesToAmenitiesMapper> amenitiesMapperProvider,
      Provider<OptionToAddOnModelMapper> optionsMapperProvider) {
    return new QuoteToOnDemandOptionModelsMapper_Factory(amenitiesMapperProvider, optionsMapperProvider);
  }

  /**
   * The argument order must match the mapper's constructor. Swapping the two would not compile,
   * because their types differ.
   */
  public static QuoteToOnDemandOptionModelsMapper newInstance(
      ApiAmenitiesToAmenitiesMapper amenitiesMapper, OptionToAddOnModelMapper optionsMapper) {
    return new QuoteToOnDemandOptionModelsMapper(amenitiesMapper, optionsMapper);
  }
}
