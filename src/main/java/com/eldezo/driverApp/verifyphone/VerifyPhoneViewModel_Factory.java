/*
 * Builds VerifyPhoneViewModel instances for the dependency graph, giving each one the
 * SavedStateHandle that a stored provider supplies.
 */
package com.eldezo.driverApp.verifyphone;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private VerifyPhoneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    // The provider is read on each call, so every get returns a new view model built with the
    // handle the provider yields at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static VerifyPhoneViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyPhoneViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * get also uses this direct construction path; a caller that already holds a handle can call it
   * and skip the provider.
   */
  public static VerifyPhoneViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VerifyPhoneViewModel(savedStateHandle);
  }
}
