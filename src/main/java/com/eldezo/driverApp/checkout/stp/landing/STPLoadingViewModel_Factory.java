/*
 * Builds STPLoadingViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * TapToPayQuotesUseCase and a supplier of the current LocalTime. Each get call pulls one value
 * from each provider in that order. It hands them to newInstance, which passes them to the
 * constructor in the same order.
 */
package com.eldezo.driverApp.checkout.stp.landing;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class STPLoadingViewModel_Factory implements Factory<STPLoadingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider;

  /**
   * The provider yields a Supplier, not a time value, so no clock reading happens when the factory
   * builds the view model.
   */
  private final Provider<Supplier<LocalTime>> currentTimeProvider;

  private STPLoadingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider,
      Provider<Supplier<LocalTime>> currentTimeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tapToPayQuotesUseCaseProvider = tapToPayQuotesUseCaseProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public STPLoadingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), tapToPayQuotesUseCaseProvider.get(), currentTimeProvider.get());
  }

  public static STPLoadingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider,
      Provider<Supplier<LocalTime>> currentTimeProvider) {
    return new STPLoadingViewModel_Factory(savedStateHandleProvider, tapToPayQuotesUseCaseProvider, currentTimeProvider);
  }

  /**
   * Being static, this lets callers build the view model from ready values without going through
   * providers.
   */
  public static STPLoadingViewModel newInstance(SavedStateHandle savedStateHandle,
      TapToPayQuotesUseCase tapToPayQuotesUseCase, Supplier<LocalTime> currentTime) {
    return new STPLoadingViewModel(savedStateHandle, tapToPayQuotesUseCase, currentTime);
  }
}
