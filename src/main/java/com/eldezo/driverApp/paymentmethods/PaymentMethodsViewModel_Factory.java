/*
 * Builds PaymentMethodsViewModel instances for Dagger from three providers: a
 * PaymentMethodsRepository, StaticFeatureFlags and a SavedStateHandle. create wraps the providers
 * without reading them. Each get call asks every provider for a value and passes the three values
 * to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly by code that already holds the dependencies.
 */
package com.eldezo.driverApp.paymentmethods;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<PaymentMethodsRepository> paymentMethodRepositoryProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private PaymentMethodsViewModel_Factory(
      Provider<PaymentMethodsRepository> paymentMethodRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Providers are read here rather than in create, so dependencies are resolved each time a view
    // model is built, not when the factory is made.
    return newInstance(paymentMethodRepositoryProvider.get(), staticFeatureFlagsProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentMethodsViewModel_Factory(paymentMethodRepositoryProvider, staticFeatureFlagsProvider, savedStateHandleProvider);
  }

  public static PaymentMethodsViewModel newInstance(
      PaymentMethodsRepository paymentMethodRepository, StaticFeatureFlags staticFeatureFlags,
      SavedStateHandle savedStateHandle) {
    // Argument order must match PaymentMethodsViewModel's constructor: repository, feature flags,
    // then saved state.
    return new PaymentMethodsViewModel(paymentMethodRepository, staticFeatureFlags, savedStateHandle);
  }
}
