/*
 * Builds GetAppVersionStateUseCase objects from a VersionCheckRepository provider: create wraps
 * the provider, and get() fetches a repository each time and passes it to newInstance, which calls
 * the constructor, so no use case instance is reused between calls.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.VersionCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppVersionStateUseCase_Factory implements Factory<GetAppVersionStateUseCase> {
  private final Provider<VersionCheckRepository> versionCheckRepositoryProvider;

  private GetAppVersionStateUseCase_Factory(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider) {
    this.versionCheckRepositoryProvider = versionCheckRepositoryProvider;
  }

  @Override
  public GetAppVersionStateUseCase get() {
    return newInstance(versionCheckRepositoryProvider.get());
  }

  public static GetAppVersionStateUseCase_Factory create(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider) {
    return new GetAppVersionStateUseCase_Factory(versionCheckRepositoryProvider);
  }

  /**
   * Usable without the factory when a VersionCheckRepository is already held; it does nothing
   * beyond the constructor call.
   */
  public static GetAppVersionStateUseCase newInstance(
      VersionCheckRepository versionCheckRepository) {
    return new GetAppVersionStateUseCase(versionCheckRepository);
  }
}
