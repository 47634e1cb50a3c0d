/*
 * Builds ScanCodeViewerPresenter instances from three use cases, each supplied by its own
 * provider. create stores the providers. Every get call reads a value from each provider and hands
 * them to newInstance, which calls the presenter's constructor with the same argument order.
 */
package com.eldezo.driverApp.scancodeviewer;

import com.eldezo.driverApp.baseapp.usecase.IsFragmentVisibleUseCase;
import com.eldezo.driverApp.data.usecase.SodActiveSessionUseCase;
import com.eldezo.driverApp.data.usecase.SodStartSessionUseCase;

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
public final class ScanCodeViewerPresenter_Factory implements Factory<ScanCodeViewerPresenter> {
  private final Provider<IsFragmentVisibleUseCase> isFragmentVisibleUseCaseProvider;

  private final Provider<SodStartSessionUseCase> sodStartSessionUseCaseProvider;

  private final Provider<SodActiveSessionUseCase> sodActiveSessionUseCaseProvider;

  private ScanCodeViewerPresenter_Factory(
      Provider<IsFragmentVisibleUseCase> isFragmentVisibleUseCaseProvider,
      Provider<SodStartSessionUseCase> sodStartSessionUseCaseProvider,
      Provider<SodActiveSessionUseCase> sodActiveSessionUseCaseProvider) {
    this.isFragmentVisibleUseCaseProvider = isFragmentVisibleUseCaseProvider;
    this.sodStartSessionUseCaseProvider = sodStartSessionUseCaseProvider;
    this.sodActiveSessionUseCaseProvider = sodActiveSessionUseCaseProvider;
  }

  @Override
  public ScanCodeViewerPresenter get() {
    // The providers are read in constructor order: fragment visibility, session start, then active
    // session. Nothing is cached here, so two get calls construct two presenters.
    return newInstance(isFragmentVisibleUseCaseProvider.get(), sodStartSessionUseCaseProvider.get(), sodActiveSessionUseCaseProvider.get());
  }

  public static ScanCodeViewerPresenter_Factory create(
      Provider<IsFragmentVisibleUseCase> isFragmentVisibleUseCaseProvider,
      Provider<SodStartSessionUseCase> sodStartSessionUseCaseProvider,
      Provider<SodActiveSessionUseCase> sodActiveSessionUseCaseProvider) {
    return new ScanCodeViewerPresenter_Factory(isFragmentVisibleUseCaseProvider, sodStartSessionUseCaseProvider, sodActiveSessionUseCaseProvider);
  }

  // Takes ready values instead of providers, for a caller that already holds the three use cases.
  // The parameter order must match the presenter's constructor.
  public static ScanCodeViewerPresenter newInstance(IsFragmentVisibleUseCase isFragmentVisibleUseCase,
      SodStartSessionUseCase sodStartSessionUseCase, SodActiveSessionUseCase sodActiveSessionUseCase) {
    return new ScanCodeViewerPresenter(isFragmentVisibleUseCase, sodStartSessionUseCase, sodActiveSessionUseCase);
  }
}
