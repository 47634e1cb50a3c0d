/*
 * Creates EstimateTotalViewModel instances from five dependency providers supplied to create. Each
 * get asks every provider for a value and passes the results to newInstance in constructor order.
 * Whether view models share any dependency therefore depends on the providers themselves, not on
 * this factory.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.usecase.GetEstimatePriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EstimateTotalViewModel_Factory implements Factory<EstimateTotalViewModel> {
  private final Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Has the same String type as tomorrowProvider, so the two are told apart only by their position
   * in create and in the constructor.
   */
  private final Provider<String> todayProvider;

  private final Provider<String> tomorrowProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EstimateTotalViewModel_Factory(
      Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEstimatePriceUseCaseProvider = getEstimatePriceUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EstimateTotalViewModel get() {
    // The argument order must match newInstance; swapping the two String providers would still
    // compile but would give each value to the other parameter.
    return newInstance(getEstimatePriceUseCaseProvider.get(), dispatcherProvider.get(), todayProvider.get(), tomorrowProvider.get(), savedStateHandleProvider.get());
  }

  public static EstimateTotalViewModel_Factory create(
      Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<String> todayProvider,
      Provider<String> tomorrowProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EstimateTotalViewModel_Factory(getEstimatePriceUseCaseProvider, dispatcherProvider, todayProvider, tomorrowProvider, savedStateHandleProvider);
  }

  /**
   * Builds from values already in hand, without going through providers; within this class the
   * view model constructor is called only here.
   */
  public static EstimateTotalViewModel newInstance(GetEstimatePriceUseCase getEstimatePriceUseCase,
      CoroutineDispatcher dispatcher, String today, String tomorrow,
      SavedStateHandle savedStateHandle) {
    return new EstimateTotalViewModel(getEstimatePriceUseCase, dispatcher, today, tomorrow, savedStateHandle);
  }
}
