/*
 * Builds SodStartSessionViewModel instances for Dagger from seven providers, one for each
 * constructor argument. create only stores the providers. Each get call then asks every provider
 * for a value and passes the values, in constructor order, to newInstance, which calls the
 * constructor directly. The factory keeps no view model, so each get builds a new one; any reuse
 * of the dependencies themselves depends on how each provider is scoped.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.SodStartSessionUseCase;
import com.eldezo.driverApp.data.usecase.UserVerifyPhoneStateUseCase;
import com.eldezo.ondemand.sod.OnDemandSodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class SodStartSessionViewModel_Factory implements Factory<SodStartSessionViewModel> {
  // Each field holds a provider rather than a value, so dependencies are fetched when get runs,
  // not when the factory is created.
  private final Provider<UserVerifyPhoneStateUseCase> userVerifyPhoneStateUseCaseProvider;

  private final Provider<SodStartSessionUseCase> sodStartSessionUseCaseProvider;

  private final Provider<OnDemandSodManager> onDemandSodManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // Private so create is the only way to build the factory; it keeps the providers and does no
  // other work.
  private SodStartSessionViewModel_Factory(
      Provider<UserVerifyPhoneStateUseCase> userVerifyPhoneStateUseCaseProvider,
      Provider<SodStartSessionUseCase> sodStartSessionUseCaseProvider,
      Provider<OnDemandSodManager> onDemandSodManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.userVerifyPhoneStateUseCaseProvider = userVerifyPhoneStateUseCaseProvider;
    this.sodStartSessionUseCaseProvider = sodStartSessionUseCaseProvider;
    this.onDemandSodManagerProvider = onDemandSodManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public SodStartSessionViewModel get() {
    // The providers are resolved here, left to right, from the phone-state use case to the
    // authentication manager. If any provider throws, the call stops and no view model is built.
    return newInstance(userVerifyPhoneStateUseCaseProvider.get(), sodStartSessionUseCaseProvider.get(), onDemandSodManagerProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get(), userRepositoryProvider.get(), authenticationManagerProvider.get());
  }

  // Returns a new factory on every call; the same providers can back several factories.
  public static SodStartSessionViewModel_Factory create(
      Provider<UserVerifyPhoneStateUseCase> userVerifyPhoneStateUseCaseProvider,
      Provider<SodStartSessionUseCase> sodStartSessionUseCaseProvider,
      Provider<OnDemandSodManager> onDemandSodManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new SodStartSessionViewModel_Factory(userVerifyPhoneStateUseCaseProvider, sodStartSessionUseCaseProvider, onDemandSodManagerProvider, dispatcherProvider, savedStateHandleProvider, userRepositoryProvider, authenticationManagerProvider);
  }

  // Takes ready values instead of providers, so a caller that already holds all seven dependencies
  // can build the view model without the graph. The argument order must match the view model
  // constructor exactly.
  public static SodStartSessionViewModel newInstance(
      UserVerifyPhoneStateUseCase userVerifyPhoneStateUseCase,
      SodStartSessionUseCase sodStartSessionUseCase, OnDemandSodManager onDemandSodManager,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle,
      UserRepository userRepository, AuthenticationManager authenticationManager) {
    return new SodStartSessionViewModel(userVerifyPhoneStateUseCase, sodStartSessionUseCase, onDemandSodManager, dispatcher, savedStateHandle, userRepository, authenticationManager);
  }
}
