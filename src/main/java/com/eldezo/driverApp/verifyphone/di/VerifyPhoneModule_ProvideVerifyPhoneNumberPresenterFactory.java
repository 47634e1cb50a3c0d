/*
 * Supplies ConfirmPhoneNumberContract.Presenter by passing a ConfirmPhoneNumberPresenter through
 * VerifyPhoneModule.provideVerifyPhoneNumberPresenter. The instance path through get and the
 * static provideInstance both draw the presenter from a Provider.
 * proxyProvideVerifyPhoneNumberPresenter takes a presenter directly, and it is the method the
 * feature component calls.
 */
package com.eldezo.driverApp.verifyphone.di;

import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberContract;
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideVerifyPhoneNumberPresenterFactory implements Factory<ConfirmPhoneNumberContract.Presenter> {
  private final VerifyPhoneModule module;

  private final Provider<ConfirmPhoneNumberPresenter> presenterProvider;

  public VerifyPhoneModule_ProvideVerifyPhoneNumberPresenterFactory(VerifyPhoneModule module,
      Provider<ConfirmPhoneNumberPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmPhoneNumberContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ConfirmPhoneNumberContract.Presenter provideInstance(VerifyPhoneModule module,
      Provider<ConfirmPhoneNumberPresenter> presenterProvider) {
    // Pulls a value from the provider on each call; whether that value is new depends on the
    // provider.
    return proxyProvideVerifyPhoneNumberPresenter(module, presenterProvider.get());
  }

  public static VerifyPhoneModule_ProvideVerifyPhoneNumberPresenterFactory create(
      VerifyPhoneModule module, Provider<ConfirmPhoneNumberPresenter> presenterProvider) {
    return new VerifyPhoneModule_ProvideVerifyPhoneNumberPresenterFactory(module, presenterProvider);
  }

  public static ConfirmPhoneNumberContract.Presenter proxyProvideVerifyPhoneNumberPresenter(
      VerifyPhoneModule instance, ConfirmPhoneNumberPresenter presenter) {
    // A null result from the module method fails here with a NullPointerException carrying the
    // given message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideVerifyPhoneNumberPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
