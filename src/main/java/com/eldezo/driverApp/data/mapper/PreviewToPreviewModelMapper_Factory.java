/*
 * Builds PreviewToPreviewModelMapper objects, each given a fee mapper pulled from a stored
 * provider. create() wraps the provider in a new factory, and get() asks that provider for a fee
 * mapper on every call before handing it to newInstance().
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
public final class PreviewToPreviewModelMapper_Factory implements Factory<PreviewToPreviewModelMapper> {
  private final Provider<PreviewFeeToPreviewFeeModelMapper> feesMapperProvider;

  @Override
  public PreviewToPreviewModelMapper get() {
    // Whether this fee mapper is shared or new each time is decided by the provider, not by this
    // factory.
    return newInstance(feesMapperProvider.get());
  }

  private PreviewToPreviewModelMapper_Factory(
      Provider<PreviewFeeToPreviewFeeModelMapper> feesMapperProvider) {
    this.feesMapperProvider = feesMapperProvider;
  }

  public static PreviewToPreviewModelMapper_Factory create(
      Provider<PreviewFeeToPreviewFeeModelMapper> feesMapperProvider) {
    return new PreviewToPreviewModelMapper_Factory(feesMapperProvider);
  }

  /**
   * Lets callers build the mapper directly with a fee mapper they already hold, bypassing the
   * provider.
   */
  public static PreviewToPreviewModelMapper newInstance(PreviewFeeToPreviewFeeModelMapper feesMapper) {
    return new PreviewToPreviewModelMapper(feesMapper);
  }
}
