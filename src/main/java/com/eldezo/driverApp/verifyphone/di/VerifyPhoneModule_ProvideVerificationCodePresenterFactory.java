/*
 * Supplies VerificationCodeContract.Presenter by passing a VerificationCodePresenter through
 * VerifyPhoneModule.provideVerificationCodePresenter. The instance path through get and the static
 * provideInstance both draw the presenter from a Provider. proxyProvideVerificationCodePresenter
 * takes a presenter directly, and it is the method the feature component calls.
 */
package com.eldezo.driverApp.verifyphone.di;

import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeContract;
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideVerificationCodePresenterFactory implements Factory<VerificationCodeContract.Presenter> {
  private final VerifyPhoneModule module;

  private final Provider<VerificationCodePresenter> presenterProvider;

  public VerifyPhoneModule_ProvideVerificationCodePresenterFactory(VerifyPhoneModule module,
      Provider<VerificationCodePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VerificationCodeContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static VerificationCodeContract.Presenter provideInstance(VerifyPhoneModule module,
      Provider<VerificationCodePresenter> presenterProvider) {
    // Pulls a value from the provider on each call; whether that value is new depends on the
    // provider.
    return proxyProvideVerificationCodePresenter(module, presenterProvider.get());
  }

  public static VerifyPhoneModule_ProvideVerificationCodePresenterFactory create(
      VerifyPhoneModule module, Provider<VerificationCodePresenter> presenterProvider) {
    return new VerifyPhoneModule_ProvideVerificationCodePresenterFactory(module, presenterProvider);
  }

  public static VerificationCodeContract.Presenter proxyProvideVerificationCodePresenter(
      VerifyPhoneModule instance, VerificationCodePresenter presenter) {
    // A null result from the module method fails here with a NullPointerException carrying the
    // given message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideVerificationCodePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
