/*
 * Builds ResetPasswordViewModel instances for Dagger from providers of a reset-and-login use case,
 * an AldabexManager and a SavedStateHandle. create stores the three providers. Each get pulls a
 * value from every provider and hands them to newInstance, which calls the constructor in the same
 * order.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.usecase.ResetPasswordAndLoginUseCase;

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
    "KotlinInternalInJava"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordAndLoginUseCase> resetPasswordAndLoginUseCaseProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  // Within the ViewModel component, Hilt supplies a SavedStateHandle for each view model it
  // creates.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ResetPasswordViewModel_Factory(
      Provider<ResetPasswordAndLoginUseCase> resetPasswordAndLoginUseCaseProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resetPasswordAndLoginUseCaseProvider = resetPasswordAndLoginUseCaseProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are asked again on each call and nothing is cached here, so sharing of the use
    // case or manager depends on their own scopes.
    return newInstance(resetPasswordAndLoginUseCaseProvider.get(), aldabexManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordAndLoginUseCase> resetPasswordAndLoginUseCaseProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordAndLoginUseCaseProvider, aldabexManagerProvider, savedStateHandleProvider);
  }

  // Lets callers that hold the dependencies build the view model directly; the argument order
  // mirrors the constructor.
  public static ResetPasswordViewModel newInstance(
      ResetPasswordAndLoginUseCase resetPasswordAndLoginUseCase, AldabexManager aldabexManager,
      SavedStateHandle savedStateHandle) {
    return new ResetPasswordViewModel(resetPasswordAndLoginUseCase, aldabexManager, savedStateHandle);
  }
}
